/*
 * Sends the order screen's requests to the remote API and turns each reply into a call on the
 * view. Every request runs on the io scheduler, delivers on the main thread and is disposed with
 * the view's lifecycle. The view must therefore be a LifecycleOwner, or the cast fails. The list
 * request passes its data to showOrderList, and on error calls hideLoading so the view can end its
 * gesture and undo a load-more page step. The three order actions report only success or failure,
 * as a boolean.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.order;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.driver.entity.OrderListResBean;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;

import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderPresenterImpl extends BasePresenter<OrderContract.OrderView> implements OrderContract.OrderPresenter {

    @Override
    public void loadOrderList(String pageIndex,String pageSize, String status, String userId) {
        ApiClient.getInstance().getApiService().queryUserOrders(pageIndex,pageSize,status,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<OrderListResBean>() {
                    @Override
                    public void handleData(OrderListResBean model) {
                        view.showOrderList(model);
                    }

                    @Override
                    public void handleError(Throwable ex, String errorCode) {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void confirmReceipt(String orderId) {
        ApiClient.getInstance().getApiService().confirmOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new PlusResultSubscriber() {
                    // The reply body is ignored; reaching this handler is what counts as success.
                    // The cancel and delete handlers below work the same way.
                    @Override
                    public void handleResult(Object model) {
                        view.onConfirmReceiptResult(true);
                    }

                    @Override
                    public void handleError(Throwable ex, String errorCode) {
                        view.onConfirmReceiptResult(false);
                    }
                });
    }

    @Override
    public void cancelOrder(String orderId) {
        ApiClient.getInstance().getApiService().cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object model) {
                        view.onCancelResult(true);
                    }

                    @Override
                    public void handleError(Throwable ex, String errorCode) {
                        view.onCancelResult(false);
                    }
                });
    }

    @Override
    public void deleteOrder(String orderNo, String userId) {
        ApiClient.getInstance().getApiService().deleteOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object model) {
                        view.onDeleteResult(true);
                    }

                    @Override
                    public void handleError(Throwable ex, String errorCode) {
                        view.onDeleteResult(false);
                    }
                });
    }
}
