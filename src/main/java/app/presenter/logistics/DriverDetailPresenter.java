/*
 * Runs three independent lookups and reports each result to the ProgressCallback view through
 * onProgress, tagged with a step number so the view can tell them apart. The steps are 0 for the
 * address list, 1 for the driver's vehicle and 2 for the vehicle source detail. Every lookup is
 * skipped when no view is attached, and all failures share onError.
 */
package app.presenter.logistics;

import app.driver.api.AddressListImpl;
import app.driver.api.ApiCallbacks.DataCallback;
import app.driver.api.DriverVehicleImpl;
import app.driver.api.VehicleSourceQueryImpl;
import app.ui.callback.ProgressCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;

public class DriverDetailPresenter extends WeakViewAttacher<ProgressCallback> {

    private ApiContext context;

    public DriverDetailPresenter(ApiContext context) {
        this.context = context;
    }

    public void loadDriverVehicle(String driverId, String plateNumber) {
        if (getView() == null) {
            return;
        }

        // onComplete2 is called before the vehicle and source-detail requests, but not before the
        // one in loadDriverInfo.
        getView().onComplete2();

        new DriverVehicleImpl(context).getDriverVehicle(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                getView().onProgress(1, obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, driverId, plateNumber);
    }

    public void loadDriverInfo(String driverId) {

        if (getView() == null) {
            return;
        }

        // Requests the address list for driverId; its result is reported as step 0.
        new AddressListImpl(context).getAddressList(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                getView().onProgress(0, obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, driverId);
    }

    public void loadDriverLicense(String enterpriseId, String driverId) {

        if (getView() == null) {
            return;
        }

        getView().onComplete2();

        new VehicleSourceQueryImpl(context).getVehicleSourceDetail(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                // enterpriseId and driverId are passed in that order to getVehicleSourceDetail.
                getView().onProgress(2, obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, enterpriseId, driverId);
    }
}
