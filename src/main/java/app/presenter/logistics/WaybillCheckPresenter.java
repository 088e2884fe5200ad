/*
 * Queries waybill info for a waybill and driver through one shared WaybillQueryInfoApi, serving as
 * its own DataCallback so results reach the PermissionCallback view.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.WaybillQueryInfoApi;
import app.ui.callback.PermissionCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;

public class WaybillCheckPresenter extends WeakViewAttacher<PermissionCallback> implements ApiCallbacks.DataCallback {

    private final WaybillQueryInfoApi api;

    public WaybillCheckPresenter(ApiContext presenter) {
        api = new WaybillQueryInfoApi(presenter);
    }

    public void submitCheck(String waybillId, String driverId) {
        // getView() is not checked here, so a view must be attached before submitCheck is called.
        getView().onDismiss();
        api.queryWaybillInfo(this, waybillId, driverId);
    }

    @Override
    public void onSuccess(Object obj) {
        getView().onSuccess(obj);
    }

    @Override
    public void onError(String errorMsg) {
        getView().onError(errorMsg);
    }
}
