/*
 * Pairs a presenter that submits back-order creation and recharge requests with a view that
 * receives the created OilBackOrderEntity through showBackOrder and a success flag through
 * onRechargeDone.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

public interface OilBackOrderContract {

    interface OilBackOrderPresenter extends MvpPresenter<OilBackOrderView> {
        void createBackOrder(String carNo, String userid, String oilAddress, String oilName,
                             String orderAmount, String payType);

        void recharge(String pan, String payPassword, String payAmount);
    }

    interface OilBackOrderView extends MvpView {


        void showBackOrder(OilBackOrderEntity oilBackOrderEntity);

        void onRechargeDone(boolean result);
    }
}
