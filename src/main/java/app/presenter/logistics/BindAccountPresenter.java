/*
 * Binds a bank account through AuthInfoApi and acts as its own callback, so onSuccess and onError
 * below pass the result to the attached view's matching methods.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.AuthInfoApi;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.PermissionCallback;

public class BindAccountPresenter extends WeakViewAttacher<PermissionCallback>
        implements ApiCallbacks.DataCallback {
    private final ApiContext context;

    public BindAccountPresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * Only the onDismiss call depends on an attached view; the request is sent either way, with
     * bankAccount first and bankId second.
     */
    public void bindAccount(String bankAccount, String bankId) {
        if (getView() != null) {
            getView().onDismiss();
        }
        AuthInfoApi authApi = new AuthInfoApi(context);
        authApi.fetchAuthInfo(this, bankAccount, bankId);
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
