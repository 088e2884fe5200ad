/*
 * Publishes a vehicle source through one VehicleSourceApi built at construction, and passes the
 * result to the view's onSuccess or onError.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.PublishVehicleSourceReq;

import app.driver.api.ApiCallbacks;
import app.driver.api.VehicleSourceApi;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.PermissionCallback;

/**
 * 车源Presenter，处理车源发布业务
 */
public class VehicleSourcePresenter extends WeakViewAttacher<PermissionCallback>
        implements ApiCallbacks.DataCallback {
    private final VehicleSourceApi vehicleSourceApi;

    public VehicleSourcePresenter(ApiContext serviceContext) {
        this.vehicleSourceApi = new VehicleSourceApi(serviceContext);
    }

    /**
     * With no view attached, onDismiss is skipped but the request is still sent.
     */
    public void publishVehicleSource(PublishVehicleSourceReq request) {
        if (getView() != null) {
            getView().onDismiss();
        }
        vehicleSourceApi.publishVehicleSource(this, request);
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
