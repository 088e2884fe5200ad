/*
 * Sends a driver license authentication in one of two forms and relays the AuthUpLoadRes result to
 * a DataCallback. uploadDriverAuth posts the name, number, archive number and OCR info;
 * uploadDriverAuthWithImages posts the name, number and image list from the same request type.
 * Both run on an IO thread, report on the main thread and stop at the activity's DESTROY event.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.entity.AuthDriversUoloadReq;
import com.torrelio.lcloud.driver.entity.AuthUpLoadRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DriverAuthImpl extends PresenterHolder implements DriverAuthApi {

    public DriverAuthImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void uploadDriverAuth(final DataCallback callback, final AuthDriversUoloadReq req) {
        // Only userId, name, num, archiveNo and ocrInfo are read from req; a null req throws here
        // before any request is made, because this method has no catch.
        ApiClient.getInstance().getApiService().uploadDriverLicenseForm(req.getUserId(), req.getName(), req.getNum(),
                req.getArchiveNo(), req.getOcrInfo())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<AuthUpLoadRes>() {
                    @Override
                    public void handleData(AuthUpLoadRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }

    @Override
    public void uploadDriverAuthWithImages(final DataCallback callback, final AuthDriversUoloadReq req) {
        // The try covers only building and subscribing to the chain; failures during the request
        // itself arrive in handleError instead.
        try {
            ApiClient.getInstance().getApiService().uploadDriverLicenseAuth(req.getUserId(), req.getName(),
                    req.getNum(), req.getIdCardImages())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ResultSubscriber<AuthUpLoadRes>() {
                        @Override
                        public void handleData(AuthUpLoadRes res) {
                            callback.onSuccess(res);
                        }

                        @Override
                        public void handleError(Throwable error, String errorMessage) {
                            callback.onError(errorMessage);
                        }
                    });
        } catch (Exception e){
            // When the catch runs, the exception is only logged and the callback receives neither
            // onSuccess nor onError, so the caller must not wait for a reply.
            LogUtils.e(new Object[]{e.toString()});
        }
        
    }
}
