/*
 * Submits an ID-card authentication upload through one IdCardAuthImpl built at construction, and
 * reports success to the view as onProgress with TYPE_UPLOAD.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.AuthIdCardUploadReq;

import app.driver.api.ApiCallbacks;
import app.driver.api.IdCardAuthImpl;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

/**
 * 身份证上传Presenter，提交身份证认证上传请求
 */
public class IdCardUploadPresenter extends WeakViewAttacher<ProgressCallback> {
    // 回调类型：上传
    public static final int TYPE_UPLOAD = 1;

    /**
     * API object shared by every upload call on this presenter.
     */
    private final IdCardAuthImpl idCardApi;

    public IdCardUploadPresenter(ApiContext serviceContext) {
        this.idCardApi = new IdCardAuthImpl(serviceContext);
    }

    /**
     * Needs an attached view, because onComplete2 is called with no null check before the request
     * starts.
     */
    public void uploadIdCard(AuthIdCardUploadReq request) {
        getView().onComplete2();
        idCardApi.uploadIdCardAuth(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(TYPE_UPLOAD, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, request);
    }
}
