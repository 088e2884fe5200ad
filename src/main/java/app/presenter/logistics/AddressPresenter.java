/*
 * Sends an edit-address request and reports its result to the attached PermissionCallback view.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.AddressManagerEditReq;

import app.driver.api.ApiCallbacks.DataCallback;
import app.driver.api.EditAddressImpl;
import app.ui.callback.PermissionCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;

public class AddressPresenter extends WeakViewAttacher<PermissionCallback> {

    private ApiContext context;
    public AddressPresenter(ApiContext context) {
        this.context = context;
    }

    public void editAddress(AddressManagerEditReq reqBean) {
        // Nothing is sent when no view is attached; otherwise onDismiss runs before the request
        // starts.
        if (getView() == null) {
            return;
        }

        getView().onDismiss();

        // A fresh EditAddressImpl per call uses the stored ApiContext; the response object and the
        // error text go straight to the view.
        new EditAddressImpl(context).editAddress(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                getView().onSuccess(obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, reqBean);
    }
}
