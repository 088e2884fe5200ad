package com.torrelio.lcloud.driver.mvp2.fragment.order;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.driver.entity.OrderListResBean;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;

import d.l.a.c_2;

/**
 * Each method starts one request tied to the view's lifecycle. The view must also be a
 * LifecycleOwner, or the cast throws ClassCastException.
 */
public class OrderPresenterImpl extends BasePresenter<OrderContract.OrderView> implements OrderContract.OrderPresenter {

    @Override
    public void loadOrderList(String pageIndex,String pageSize, String status, String userId) {
        ApiClient.getInstance().getApiService().getOrderList(pageIndex,pageSize,status,userId)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .a(new ResultSubscriber<OrderListResBean>() {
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
        ApiClient.getInstance().getApiService().confirmReceipt(orderId)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .a(new PlusResultSubscriber() {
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
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .a(new PlusResultSubscriber() {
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
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .a(new PlusResultSubscriber() {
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
