/*
 * Drives four order and payment requests for a ProgressCallback view, and each reports success
 * through onProgress with its own TYPE_ constant so the view can tell the results apart. Each
 * method calls onComplete2 when a view is attached, then stores a new instance in the matching API
 * field, built from the shared context, and sends. createPayment and refundPayment both write the
 * paymentApi field, so the later call replaces the reference the earlier one stored.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.OrderStatusApi;
import app.driver.api.PairLookupApi;
import app.driver.api.PaymentApi;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

public class OrderStatusPresenter extends WeakViewAttacher<ProgressCallback> {
    /**
     * Codes passed to onProgress: TYPE_FIRST comes from loadOrderStatus, TYPE_SECOND from
     * loadSettlement, TYPE_THIRD from createPayment and TYPE_FOURTH from refundPayment.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    public static final int TYPE_FOURTH = 4;

    /**
     * Context that every API object in this presenter is built from.
     */
    private ApiContext context;
    private OrderStatusApi statusApi;
    private PairLookupApi settlementApi;
    private PaymentApi paymentApi;

    public OrderStatusPresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * Sends location and then status through PairLookupApi.fetchPairLookup. Success arrives as
     * TYPE_SECOND, so a view that switches on code 2 handles this result.
     */
    public void loadSettlement(String location, String status) {
        if (getView() != null) {
            getView().onComplete2();
        }
        settlementApi = new PairLookupApi(context);
        settlementApi.fetchPairLookup(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(TYPE_SECOND, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, location, status);
    }

    /**
     * orderInfo and merchantInfo go to fetchOrderStatus in that order; success arrives as
     * TYPE_FIRST (1).
     */
    public void loadOrderStatus(String orderInfo, String merchantInfo) {
        if (getView() != null) {
            getView().onComplete2();
        }
        statusApi = new OrderStatusApi(context);
        statusApi.fetchOrderStatus(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(TYPE_FIRST, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, orderInfo, merchantInfo);
    }

    /**
     * The five strings follow the callback in the order declared, so paymentData is last; success
     * arrives as TYPE_THIRD (3).
     */
    public void createPayment(String status, String orderInfo, String merchantInfo,
                              String transactionInfo, String paymentData) {
        if (getView() != null) {
            getView().onComplete2();
        }
        paymentApi = new PaymentApi(context);
        paymentApi.createPayment(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(TYPE_THIRD, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, status, orderInfo, merchantInfo, transactionInfo, paymentData);
    }

    /**
     * Stores a new PaymentApi in the shared field. Success arrives as TYPE_FOURTH (4), which keeps
     * refunds apart from createPayment results.
     */
    public void refundPayment(String orderNo, String refundReason, String merchantInfo) {
        if (getView() != null) {
            getView().onComplete2();
        }
        paymentApi = new PaymentApi(context);
        paymentApi.refundPayment(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(TYPE_FOURTH, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, orderNo, refundReason, merchantInfo);
    }
}
