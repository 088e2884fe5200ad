/*
 * Fetches the current waybill by id through CurrentWaybillImpl, acting as its own DataCallback so
 * results go straight to the PermissionCallback view.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks.DataCallback;
import app.driver.api.CurrentWaybillImpl;
import app.ui.callback.PermissionCallback;
import app.mvp.base.MvpFragment;
import app.mvp.base.WeakViewAttacher;

public class TaskPresenter extends WeakViewAttacher<PermissionCallback> implements DataCallback {

    private MvpFragment api;

    public TaskPresenter(MvpFragment api) {
        // The fragment serves as the context passed to CurrentWaybillImpl on each submitTask call.
        this.api = api;
    }

    public void submitTask(String waybillId) {

        new CurrentWaybillImpl(api).fetchSingleString(this, waybillId);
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
