/*
 * Loads the account bill for a request bean and reports the result to the attached
 * PermissionCallback view.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.AccountBillReq;

import app.driver.api.AccountBillImpl;
import app.driver.api.ApiCallbacks.DataCallback;
import app.ui.callback.PermissionCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;

public class AccountBillPresenter extends WeakViewAttacher<PermissionCallback> {

    private ApiContext context;

    public AccountBillPresenter(ApiContext context) {
        this.context = context;
    }

    public void loadAccountBill(AccountBillReq reqBean) {

        // With no view attached, the request is not sent at all.
        if (getView() == null) {
            return;
        }

        // A new AccountBillImpl is built per call with the stored ApiContext; success and failure
        // go to the view's onSuccess and onError.
        new AccountBillImpl(context).loadAccountBill(new DataCallback() {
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
