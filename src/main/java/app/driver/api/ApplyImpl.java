/*
 * Submits an apply request and forwards the outcome to a DataCallback. The request is issued on an
 * IO thread, delivered on the main thread, and tied to the presenter's activity so it stops at
 * DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplyImpl extends PresenterHolder implements ApplyApi {

    public ApplyImpl(ApiContext presenter) {
        super(presenter);
    }


    @Override
    public void submitApply(final DataCallback callback, final String userId, final String expressType, final String invoiceRefundAddressId) {
        // The three arguments reach replaceMobile in the order they arrive: userId, expressType,
        // invoiceRefundAddressId.
        ApiClient.getInstance().getApiService().replaceMobile(userId, expressType, invoiceRefundAddressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        // The payload is passed on untyped as Object, so the caller must cast it
                        // to whatever type it expects.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });

    }
}
