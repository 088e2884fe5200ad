/*
 * Drives an order-detail view with four requests, each for one order number. Each request runs on
 * an IO thread and delivers its outcome on the Android main thread to the view held by the base
 * presenter. Delete, cancel and confirm report only a success flag. Loading the detail passes the
 * response bean and ends the progress state. Every subscription is bound to the view's lifecycle
 * through AutoDispose, so the view must be a LifecycleOwner or the cast throws.
 */
package com.torrelio.lcloud.driver.mvp2.activity.orderinfo;

import com.torrelio.lcloud.driver.entity.OrderInfoResBean;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderInfoPresenter extends BasePresenter<OrderInfoContract.View2> implements OrderInfoContract.Presenter {

    @Override
    public void deleteOrder(String orderNo, String buyUserId) {
        ApiClient.getInstance().getApiService().deleteOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view))).subscribe(new PlusResultSubscriber() {
            @Override
            public void handleResult(Object object) {
                // Any successful result counts as deleted; the payload object is ignored.
                view.showDeleteResult(true);
            }

            @Override
            public void handleError(Throwable e, String errorMsg) {
                // Network and server failures alike are reported only as false; errorMsg is not
                // passed on to the view.
                view.showDeleteResult(false);
            }
        });
    }

    @Override
    public void loadOrderInfo(String orderNo) {
        // The loading state is entered before the request starts. Both handlers call
        // hideProgress, so the view leaves that state on success and on failure.
        view.showProgress();
        ApiClient.getInstance().getApiService().getOrderDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view))).subscribe(new ResultSubscriber<OrderInfoResBean>() {
            @Override
            public void handleData(OrderInfoResBean resBean) {
                // The bean is handed to the view before hideProgress, so the content is in place
                // when the loading state ends.
                view.showOrderInfo(resBean);
                view.hideProgress();
            }

            @Override
            public void handleError(Throwable e, String errorMsg) {
                // On failure the view gets neither data nor a message; it only leaves the loading
                // and progress states.
                view.hideLoading();
                view.hideProgress();
            }
        });
    }

    @Override
    public void cancelOrder(String orderNo) {
        ApiClient.getInstance().getApiService().cancelOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view))).subscribe(new PlusResultSubscriber() {
            @Override
            public void handleResult(Object object) {
                // As with delete, only success or failure reaches the view, never the response or
                // error text.
                view.showCancelResult(true);
            }

            @Override
            public void handleError(Throwable e, String errorMsg) {
                view.showCancelResult(false);
            }
        });
    }

    @Override
    public void confirmReceipt(String orderNo) {
        ApiClient.getInstance().getApiService().confirmOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view))).subscribe(new PlusResultSubscriber() {
            @Override
            public void handleResult(Object object) {
                // The view decides what a confirmed receipt looks like; the presenter passes just
                // true here and false on error.
                view.showConfirmResult(true);
            }

            @Override
            public void handleError(Throwable e, String errorMsg) {
                view.showConfirmResult(false);
            }
        });
    }
}
