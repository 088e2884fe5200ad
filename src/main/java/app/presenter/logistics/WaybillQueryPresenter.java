/*
 * Queries waybill lists through one WaybillQueryApi and acts as its own DataCallback, so every
 * result or error is forwarded to the PermissionCallback view.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.WaybillQueryReq;

import app.driver.api.ApiCallbacks.DataCallback;
import app.driver.api.WaybillQueryApi;
import app.ui.callback.PermissionCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.BaseFragment;
import app.mvp.base.WeakViewAttacher;

public class WaybillQueryPresenter extends WeakViewAttacher<PermissionCallback> implements DataCallback {

    private final WaybillQueryApi api;

    public WaybillQueryPresenter(ApiContext presenter) {
        api = new WaybillQueryApi(presenter);
    }

    /**
     * Alternative constructor for a BaseFragment, which WaybillQueryApi accepts in place of an
     * ApiContext.
     */
    public WaybillQueryPresenter(BaseFragment baseFragment) {
        api = new WaybillQueryApi(baseFragment);
    }

    public void queryWaybillList(WaybillQueryReq reqBean) {

        // No view check comes before the request; the view is first used when the response
        // arrives.
        api.queryWaybills(this, reqBean);
    }

    /**
     * Takes the same request type as queryWaybillList but goes through queryWaybillsWithLifecycle.
     * Both answer on this presenter's callbacks.
     */
    public void queryWaybillDetail(WaybillQueryReq detailReq) {

        api.queryWaybillsWithLifecycle(this, detailReq);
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
