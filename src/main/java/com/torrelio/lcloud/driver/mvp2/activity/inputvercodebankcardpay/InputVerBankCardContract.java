/*
 * Pairs the bank-card payment screen with its presenter: the presenter creates the payment order
 * and confirms the code, and reports back through onOrderCreated and onPayResult.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputvercodebankcardpay;

import com.torrelio.lcloud.driver.entity.PayMentOrderReq;
import com.torrelio.lcloud.driver.entity.PaymentOrderRes;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

public interface InputVerBankCardContract {
    interface View2 extends MvpView {
        void onOrderCreated(PaymentOrderRes orderRes);

        void onPayResult(boolean success, String resultMsg);
    }

    interface Presenter extends MvpPresenter<View2> {
        void createOrder(PayMentOrderReq orderReq);

        void verifyCode(String paymentNo, String code);
    }
}
