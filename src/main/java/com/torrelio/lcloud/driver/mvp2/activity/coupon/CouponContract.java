/*
 * Pairs the coupon screen's view, which shows the list and receive success, with the presenter
 * that loads coupons by user id and receives one by id.
 */
package com.torrelio.lcloud.driver.mvp2.activity.coupon;

import com.torrelio.lcloud.driver.entity.CouponResBean;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

import java.util.List;

public interface CouponContract {
    interface CouponView extends MvpView {
        void showCoupons(List<CouponResBean> beans);
        void onReceiveSuccess();
    }

    interface CouponPresenter extends MvpPresenter<CouponView> {
        void loadCoupons(String userId);
        void receiveCoupon(String couponId);
    }
}
