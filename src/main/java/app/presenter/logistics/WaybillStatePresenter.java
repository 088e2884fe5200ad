/*
 * Moves a waybill through its state steps by calling a different WaybillStateApi method for each:
 * start, confirm loading, confirm unloading and finish. Each step calls the view's onDismiss
 * first, so each needs an attached view. All steps answer through the same onSuccess and onError,
 * so the view gets no sign of which step replied.
 */
package app.presenter.logistics;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.entity.WaybillNextStateReq;

import app.driver.api.ApiCallbacks.DataCallback;
import app.driver.api.WaybillStateApi;
import app.ui.callback.PermissionCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;

public class WaybillStatePresenter extends WeakViewAttacher<PermissionCallback> implements DataCallback {

    private final WaybillStateApi api;

    public WaybillStatePresenter(ApiContext context) {
        api = new WaybillStateApi(context);
    }

    public void startWaybill(WaybillNextStateReq nextStateReq) {
        getView().onDismiss();
        api.submitWaybillState(this, nextStateReq);
    }

    public void confirmLoading(WaybillNextStateReq reqBean) {
        getView().onDismiss();
        api.submitWaybillStateImageAlt(this, reqBean);
    }


    public void confirmUnloading(WaybillNextStateReq reqBean) {
        getView().onDismiss();
        api.updateWaybillState(this, reqBean);
    }

    public void finishWaybill(WaybillNextStateReq reqBean) {
        getView().onDismiss();
        api.submitWaybillStateWithImage(this, reqBean);
    }

    @Override
    public void onSuccess(Object obj) {
        getView().onSuccess(obj);
    }

    public void submitDriverPlatform(String waybillId) {

        // The user id is read from the default SPUtils store under the key userId and passed to
        // checkAgreement along with a fixed label string.
        api.checkAgreement(this, waybillId, SPUtils.getInstance().getString("userId"), "司机端");
    }

    @Override
    public void onError(String errorMsg) {
        getView().onError(errorMsg);
    }
}
