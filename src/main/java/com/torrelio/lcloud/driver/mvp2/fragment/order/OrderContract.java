/*
 * Defines the contract between the order list screen and its presenter: the presenter takes
 * paging, status and user filters or an order id, and answers the view with the fetched list or a
 * success flag for each order action.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.order;

import com.torrelio.lcloud.driver.entity.OrderListResBean;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

public interface OrderContract {

    interface OrderView extends MvpView{

        void showOrderList(OrderListResBean resultBean);

        void onDeleteResult(boolean isSuccess);

        void onConfirmReceiptResult(boolean isSuccess);

        void onCancelResult(boolean isSuccess);
    }

    interface OrderPresenter extends MvpPresenter<OrderView>{

        void loadOrderList(String pageIndex,String pageSize,String status,String userId);

        void deleteOrder(String orderId,String userId);

        void confirmReceipt(String orderId);

        void cancelOrder(String orderId);
    }
}
