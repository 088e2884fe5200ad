/*
 * Tracks orders and searches goods for a ProgressCallback view.
 * ApplyRecordImpl.fetchByThreeStrings results arrive as onProgress code 1, and
 * CommendApi.fetchCommendByPair results arrive as code 2. Each method builds its API object, calls
 * onComplete2 if a view is attached, and then sends in either case.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.ApplyRecordImpl;
import app.driver.api.CommendApi;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

public class TrackingPresenter extends WeakViewAttacher<ProgressCallback> {
    private ApiContext context;

    public TrackingPresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * trackingNo, searchField and searchValue go through in that order.
     */
    public void trackOrder(String trackingNo, String searchField, String searchValue) {
        ApplyRecordImpl applyRecordImpl = new ApplyRecordImpl(context);
        if (getView() != null) {
            getView().onComplete2();
        }
        applyRecordImpl.fetchByThreeStrings(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, trackingNo, searchField, searchValue);
    }

    /**
     * Same CommendApi call as ShipmentPresenter.searchGoodsByKeyword, here with goodsName and
     * mobile as the pair.
     */
    public void searchGoods(String goodsName, String mobile) {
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
        }, goodsName, mobile);
    }
}
