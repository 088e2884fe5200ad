/*
 * Declares the order-submit screen's two sides: the presenter takes a filled request bean, and the
 * view receives the submit response.
 */
package com.torrelio.lcloud.driver.mvp2.activity.ordersubmit;

import com.torrelio.lcloud.driver.entity.OrderSubmit1ReqBean;
import com.torrelio.lcloud.driver.entity.OrderSubmitResEntity;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

public interface OrderSubmitContract {

    interface OrderSubmitPresenter extends MvpPresenter<OrderSubmitView> {
        void submitOrder(OrderSubmit1ReqBean orderSubmitReqBean);
    }

    interface OrderSubmitView extends MvpView {
        void showSubmitResult(OrderSubmitResEntity data);
    }
}
