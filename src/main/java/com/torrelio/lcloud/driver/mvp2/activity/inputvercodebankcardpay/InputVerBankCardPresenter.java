/*
 * Runs the two network calls of the bank-card payment screen. Each call shows progress on the
 * view, runs the request on the io scheduler and delivers the result on the main thread. Each call
 * is also bound through AutoDispose to the view's lifecycle, which needs the view to be a
 * LifecycleOwner, or the cast fails. The createOrder response goes to onOrderCreated, and both
 * outcomes of verifyCode go to onPayResult.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputvercodebankcardpay;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.driver.entity.PayMentOrderReq;
import com.torrelio.lcloud.driver.entity.PaymentOrderRes;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;

import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InputVerBankCardPresenter extends BasePresenter<InputVerBankCardContract.View2> implements InputVerBankCardContract.Presenter {
    @Override
    public void createOrder(PayMentOrderReq orderReq) {
        // Every result path below calls hideProgress to dismiss the loading dialog shown here.
        view.showProgress();
        // payOrder takes the request fields as separate positional arguments, so this order must
        // match its parameters.
        ApiClient.getInstance().getApiService().payOrder(orderReq.getOrderNo(), orderReq.getUserId(), orderReq.getPaymentMethod(),
                orderReq.getPaymentPwd(), orderReq.getUsedTerminal(), orderReq.getCardId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view))).subscribe(new ResultSubscriber<PaymentOrderRes>() {
            @Override
            public void handleData(PaymentOrderRes orderRes) {
                view.onOrderCreated(orderRes);
                view.hideProgress();
            }

            @Override
            public void handleError(Throwable e, String errCode) {
                // On failure onOrderCreated is not called, so paymentNo in the view keeps its
                // earlier value and no countdown starts. hideLoading shows the "request again"
                // toast.
                view.hideLoading();
                view.hideProgress();
            }
        });
    }

    @Override
    public void verifyCode(String paymentNo, String code) {
        view.showProgress();
        ApiClient.getInstance().getApiService().confirmPayment(paymentNo, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view))).subscribe(new PlusResultSubscriber() {
            @Override
            public void handleResult(Object o) {
                // The string form of the result object becomes the message that onPayResult logs.
                view.onPayResult(true, o.toString());
                view.hideProgress();
            }

            @Override
            public void handleError(Throwable throwable, String message) {
                // The error message is passed as resultMsg, and the view shows it as a second
                // toast after the failure text.
                view.onPayResult(false, message);
                view.hideProgress();
            }
        });
    }
}
