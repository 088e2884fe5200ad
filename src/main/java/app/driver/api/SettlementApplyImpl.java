/*
 * Submits a settlement application either as plain form fields or with attached files, forwarding
 * the untyped result to a DataCallback. Both methods read userId, waybillNo, carNumber, carHolder
 * and lossPrice from the same request, and the image variant also sends getIdCardImages. Each
 * request runs on an IO thread, reports on the main thread and stops at the activity's DESTROY
 * event.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import com.torrelio.lcloud.driver.entity.SubmitSettlementApplyReq;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettlementApplyImpl extends PresenterHolder implements SettlementApplyApi {

    public SettlementApplyImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void submitSettlementApply(final DataCallback callback, final SubmitSettlementApplyReq req) {
        // Any image list set on req is ignored on this path; only the five form fields are sent.
        ApiClient.getInstance().getApiService().submitSettleApplyForm(req.getUserId(), req.getWaybillNo(), req.getCarNumber(),
                req.getCarHolder(), req.getLossPrice())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }

    @Override
    public void submitSettlementApplyWithImages(final DataCallback callback, final SubmitSettlementApplyReq req) {
        // There is no catch, so a null req or a failure while the chain is built throws straight
        // to the caller.
        ApiClient.getInstance().getApiService().submitSettleApplyWithFiles(req.getUserId(), req.getWaybillNo(), req.getCarNumber(),
                req.getCarHolder(), req.getLossPrice(), req.getIdCardImages())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        // The caller gets the raw payload as an Object.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
