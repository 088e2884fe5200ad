/*
 * Uploads an ID card authentication either with images or with OCR info and forwards the
 * AuthUpLoadRes result to a DataCallback. Both paths send userId, authType, name and number;
 * uploadIdCardAuth adds the image list, and uploadIdCardAuthWithOcr adds the OCR info. Requests
 * run on an IO thread, report on the main thread and end at the activity's DESTROY event.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.entity.AuthIdCardUploadReq;
import com.torrelio.lcloud.driver.entity.AuthUpLoadRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IdCardAuthImpl extends PresenterHolder implements IdCardAuthApi {

    public IdCardAuthImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void uploadIdCardAuth(final DataCallback callback, final AuthIdCardUploadReq req) {
        // The try guards only against synchronous failures while the chain is built or subscribed;
        // network and server errors reach handleError.
        try {
            ApiClient.getInstance().getApiService().uploadIdCardAuth(req.getUserId(), req.getAuthType(),
                    req.getName(), req.getNum(), req.getIdCardImages())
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
        } catch (Exception e) {
            // Logs getMessage, which can be null, and skips the callback entirely, so the caller
            // gets no result for this call.
            LogUtils.e(new Object[]{e.getMessage()});
        }

    }

    @Override
    public void uploadIdCardAuthWithOcr(final DataCallback callback, final AuthIdCardUploadReq req) {
        // This path has no try, so a synchronous failure such as a null req propagates to the
        // caller instead of being logged.
        ApiClient.getInstance().getApiService().uploadIdCardForm(req.getUserId(), req.getAuthType(),
                req.getName(), req.getNum(), req.getOcrInfo())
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
}
