/*
 * Sends the order-submit request for the screen. The bean's ten fields are passed one by one to
 * the API call, which runs on an IO thread and reports on the main thread. The request is tied to
 * the view's lifecycle through AutoDispose, so the view must be a LifecycleOwner.
 */
package com.torrelio.lcloud.driver.mvp2.activity.ordersubmit;

import com.torrelio.lcloud.driver.entity.OrderSubmit1ReqBean;
import com.torrelio.lcloud.driver.entity.OrderSubmitResEntity;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderSubmitPresenterImpl extends BasePresenter<OrderSubmitContract.OrderSubmitView> implements OrderSubmitContract.OrderSubmitPresenter {

    @Override
    public void submitOrder(OrderSubmit1ReqBean orderSubmitReqBean) {
        // Loading is shown first. Both handlers call hideProgress, which dismisses the dialog.
        view.showProgress();
        // Arguments are positional, so their order must match the API method's parameters; invoice
        // content comes before header, tin and type here.
        ApiClient.getInstance().getApiService().submitOrder(orderSubmitReqBean.getBuyUserId(), orderSubmitReqBean.getGoodsInfos(),
                orderSubmitReqBean.getInvoiceContent(),
                orderSubmitReqBean.getInvoiceHeader(),
                orderSubmitReqBean.getInvoiceTin(),
                orderSubmitReqBean.getInvoiceType(),
                orderSubmitReqBean.getReceiveAddress(),
                orderSubmitReqBean.getReceiveAreaCode(),
                orderSubmitReqBean.getReceiverName(),
                orderSubmitReqBean.getReceiverPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<OrderSubmitResEntity>() {
                    @Override
                    public void handleData(OrderSubmitResEntity data) {
                        // The response goes to the view before progress is hidden; the activity
                        // may already have started the payment screen by then.
                        view.showSubmitResult(data);
                        view.hideProgress();
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        view.hideProgress();
                        // Progress is hidden first, then the error message is shown through
                        // showToast.
                        view.showToast(errorMsg);
                    }
                });
    }
}
