/*
 * Sends an account query for a driver and hands the result to the PermissionCallback view.
 */
package app.presenter.logistics;

import app.driver.api.AccountQueryImpl;
import app.driver.api.ApiCallbacks.DataCallback;
import app.ui.callback.PermissionCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;

public class VehiclePresenter extends WeakViewAttacher<PermissionCallback> {

    private ApiContext context;

    public VehiclePresenter(ApiContext context) {
        this.context = context;
    }

    public void loadVehicle(String driverId) {
        if (getView() == null) {
            return;
        }

        // The view's onDismiss runs before the request; with no view attached, neither happens.
        getView().onDismiss();

        // The request goes through AccountQueryImpl.queryAccount, the same call RechargePresenter
        // uses for its step 4.
        new AccountQueryImpl(context).queryAccount(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                getView().onSuccess(obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, driverId);
    }
}
