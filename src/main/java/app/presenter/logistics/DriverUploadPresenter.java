/*
 * Uploads driver authentication data with images through one DriverAuthImpl and reports the result
 * to the ProgressCallback view as step 1.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.AuthDriversUoloadReq;

import app.driver.api.ApiCallbacks.DataCallback;
import app.driver.api.DriverAuthImpl;
import app.ui.callback.ProgressCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;

public class DriverUploadPresenter extends WeakViewAttacher<ProgressCallback> {

    /**
     * Created once in the constructor and reused for every authDrivers call.
     */
    private final DriverAuthImpl uploader;

    public final static int UPLOAD_TYPE_DRIVER_LICENSE = 1;

    public DriverUploadPresenter(ApiContext presenter) {
        uploader = new DriverAuthImpl(presenter);
    }

    public void authDrivers(AuthDriversUoloadReq authDriverInfo) {
        // Only the onComplete2 notice depends on an attached view; the upload is sent regardless.
        if (getView() != null) {
            getView().onComplete2();
        }
        uploader.uploadDriverAuthWithImages(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                getView().onProgress(1, obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, authDriverInfo);
    }
}
