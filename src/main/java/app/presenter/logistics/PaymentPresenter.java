/*
 * Loads two payment-related records for a ProgressCallback view. A CommendApi pair lookup is
 * reported as onProgress code 1, and a RegistCheckApi.getWaybillDetail lookup is reported as code
 * 2. Errors from both go to onError.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.CommendApi;
import app.driver.api.RegistCheckApi;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

public class PaymentPresenter extends WeakViewAttacher<ProgressCallback> {
    private ApiContext context;
    /**
     * Holds the most recent CommendApi built by loadPayment; each call replaces it.
     */
    private CommendApi orderQueryApi;

    public PaymentPresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * Needs an attached view, since onComplete2 runs with no null check; orderNo and appId go to
     * fetchCommendByPair in that order.
     */
    public void loadPayment(String orderNo, String appId) {
        getView().onComplete2();
        orderQueryApi = new CommendApi(context);
        orderQueryApi.fetchCommendByPair(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, orderNo, appId);
    }

    /**
     * The view check here guards only onComplete2; the waybill-detail request is sent either way.
     */
    public void loadReceipt(String orderNo) {
        if (getView() != null) {
            getView().onComplete2();
        }
        RegistCheckApi registCheckApi = new RegistCheckApi(context);
        registCheckApi.getWaybillDetail(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, orderNo);
    }
}
