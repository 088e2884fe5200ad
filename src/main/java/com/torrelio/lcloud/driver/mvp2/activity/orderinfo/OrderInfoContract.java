/*
 * Declares the two sides of the order details screen. The view shows an order and the results of
 * actions on it. The presenter loads an order and cancels, deletes or confirms receipt of it by
 * order number.
 */
package com.torrelio.lcloud.driver.mvp2.activity.orderinfo;

import com.torrelio.lcloud.driver.entity.OrderInfoResBean;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

public interface OrderInfoContract {
    interface View2 extends MvpView {

        void showOrderInfo(OrderInfoResBean resBean);

        void showDeleteResult(boolean isSuccess);

        void showConfirmResult(boolean isSuccess);

        void showCancelResult(boolean isSuccess);
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadOrderInfo(String orderNo);

        void deleteOrder(String orderNo, String userId);

        void confirmReceipt(String orderNo);

        void cancelOrder(String orderNo);
    }
}
