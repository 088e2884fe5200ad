/*
 * Saves profile fields by sending five strings through QuintStringApi.fetchByFiveStrings with
 * itself as the callback, then passes the result to the view's onSuccess or onError.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.QuintStringApi;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.PermissionCallback;

public class ProfilePresenter extends WeakViewAttacher<PermissionCallback>
        implements ApiCallbacks.DataCallback {
    private ApiContext context;

    public ProfilePresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * Needs an attached view because onDismiss is called with no null check; the five arguments
     * keep their declared order.
     */
    public void saveProfile(String fieldId, String userInput, String category,
                            String accountData, String action) {
        getView().onDismiss();
        QuintStringApi quintStringApi = new QuintStringApi(context);
        quintStringApi.fetchByFiveStrings(this, fieldId, userInput,
            category, accountData, action);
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
