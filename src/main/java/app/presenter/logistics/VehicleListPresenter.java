/*
 * Loads vehicles through PairCallbackApi.fetchPairCallback with itself as the callback, and passes
 * the result to the view's onSuccess or onError.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.PairCallbackApi;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.PermissionCallback;

public class VehicleListPresenter extends WeakViewAttacher<PermissionCallback>
        implements ApiCallbacks.DataCallback {
    private ApiContext context;

    public VehicleListPresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * onDismiss is skipped when no view is attached, but the request still goes out, with
     * vehicleType and then searchKeyword.
     */
    public void loadVehicles(String vehicleType, String searchKeyword) {
        if (getView() != null) {
            getView().onDismiss();
        }
        PairCallbackApi pairCallbackApi = new PairCallbackApi(context);
        pairCallbackApi.fetchPairCallback(this, vehicleType, searchKeyword);
    }

    @Override
    public void onSuccess(Object data) {
        getView().onSuccess(data);
    }

    @Override
    public void onError(String msg) {
        getView().onError(msg);
    }
}
