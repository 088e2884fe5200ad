/*
 * Runs two lookups for a ProgressCallback view, each with a new API object built from the stored
 * context. A QueryVehicleSourceImpl.queryVehicleSource call returns its result as onProgress code
 * 1, and a PairCallbackApi.fetchPairCallback call returns its result as code 2. Both methods call
 * onComplete2 first when a view is attached, and send the request in either case.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.PairCallbackApi;
import app.driver.api.QueryVehicleSourceImpl;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

public class ReceiptPresenter extends WeakViewAttacher<ProgressCallback> {
    private ApiContext context;

    public ReceiptPresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * The API object is built before the view check. The six strings are forwarded in declared
     * order, so latitude must be passed last.
     */
    public void queryAddress(String provinceCode, String cityCodeShijiCode,
                             String districtCode, String addressType,
                             String streetAddress, String latitude) {
        QueryVehicleSourceImpl queryVehicleSourceImpl = new QueryVehicleSourceImpl(context);
        if (getView() != null) {
            getView().onComplete2();
        }
        queryVehicleSourceImpl.queryVehicleSource(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, provinceCode, cityCodeShijiCode, districtCode, addressType,
            streetAddress, latitude);
    }

    /**
     * orderId and then sourceType go to fetchPairCallback, the same call VehicleListPresenter
     * makes with its own callback.
     */
    public void queryDriver(String orderId, String sourceType) {
        if (getView() != null) {
            getView().onComplete2();
        }
        PairCallbackApi pairCallbackApi = new PairCallbackApi(context);
        pairCallbackApi.fetchPairCallback(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, orderId, sourceType);
    }
}
