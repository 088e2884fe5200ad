/*
 * Looks up shipment records and goods for a ProgressCallback view.
 * PayRecordImpl.fetchByFourStrings results arrive as onProgress code 1, and
 * CommendApi.fetchCommendByPair results arrive as code 2. Each call builds a new API object from
 * the stored context.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.CommendApi;
import app.driver.api.PayRecordImpl;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

public class ShipmentPresenter extends WeakViewAttacher<ProgressCallback> {
    private ApiContext context;

    public ShipmentPresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * Nothing runs on the view before sending. The four strings keep their order, so location is
     * last.
     */
    public void queryShipments(String orderId, String queryType, String searchQuery, String location) {
        PayRecordImpl payRecordApi = new PayRecordImpl(context);
        payRecordApi.fetchByFourStrings(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, orderId, queryType, searchQuery, location);
    }

    /**
     * onComplete2 runs only when a view is attached; goodsId and commodityXId pass to
     * fetchCommendByPair in that order.
     */
    public void searchGoodsByKeyword(String goodsId, String commodityXId) {
        CommendApi commendApi = new CommendApi(context);
        if (getView() != null) {
            getView().onComplete2();
        }
        commendApi.fetchCommendByPair(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, goodsId, commodityXId);
    }
}
