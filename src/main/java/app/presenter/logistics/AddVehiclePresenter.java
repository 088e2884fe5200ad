/*
 * Submits an add-vehicle request and passes the outcome to the attached PermissionCallback view.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.AddVehicleReq;

import app.driver.api.AddVehicleImpl;
import app.driver.api.ApiCallbacks.DataCallback;
import app.driver.api.ApiCallbacks.SubscribeCallback;
import app.ui.callback.PermissionCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import io.reactivex.disposables.Disposable;

public class AddVehiclePresenter extends WeakViewAttacher<PermissionCallback> {

    private ApiContext context;
    private AddVehicleImpl api;

    public AddVehiclePresenter(ApiContext context) {
        this.context = context;
    }

    public void addVehicle(AddVehicleReq reqBean) {

        // onDismiss is called only if a view is attached, but the request is sent either way.
        if (getView() != null) {
            getView().onDismiss();
        }

        // The api field is replaced on every call, so it refers to the AddVehicleImpl of the most
        // recent request.
        api = new AddVehicleImpl(context);
        api.addVehicle(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                getView().onSuccess(obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, new SubscribeCallback() {
            @Override
            public void onSubscribe(Disposable d) {

            }
        }, reqBean);
    }

    public void cancelAddVehicle() {

    }
}
