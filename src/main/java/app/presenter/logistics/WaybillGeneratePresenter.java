/*
 * Submits a waybill generation request through a WaybillGenerateApi that is created once in the
 * constructor and shared by every call.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.WaybillGenerateReq;

import app.driver.api.ApiCallbacks.DataCallback;
import app.driver.api.WaybillGenerateApi;
import app.ui.callback.ProgressCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;

public class WaybillGeneratePresenter extends WeakViewAttacher<ProgressCallback> {

    private final WaybillGenerateApi api;

    public final static int TYPE_PENDING = 0;
    public final static int TYPE_DONE = 1;

    public WaybillGeneratePresenter(ApiContext presenter) {
        api = new WaybillGenerateApi(presenter);
    }

    public void generateWaybill(WaybillGenerateReq reqBean) {
        // Both the onComplete2 notice and the request itself happen only when a view is attached;
        // with none, the call does nothing.
        if (getView() != null) {
            getView().onComplete2();
            api.generateWaybill(new DataCallback() {
                @Override
                public void onSuccess(Object obj) {

                }

                @Override
                public void onError(String errorMsg) {

                }
            }, reqBean);
        }
    }
}
