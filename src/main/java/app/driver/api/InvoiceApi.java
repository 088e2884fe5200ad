/*
 * Asks the server for the outcome of one payment and passes the typed result to a DataCallback.
 * The network work runs on the io scheduler and delivery happens on the main thread. Binding to
 * the presenter's DESTROY event ends the stream, so no result is delivered once the screen is
 * gone.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.GetPayResultRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Polls the result of a payment by its paymentNo (common/pay/result); success delivers a
 * GetPayResultRes.
 */
public class InvoiceApi extends PresenterHolder {

    public InvoiceApi(ApiContext presenter) {
        super(presenter);
    }

    public void getDriverPayment(final ApiCallbacks.DataCallback callback, final String paymentNo) {
        ApiClient.getInstance().getApiService().getPayResult(paymentNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<GetPayResultRes>() {
                    @Override
                    public void handleData(GetPayResultRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // Only the readable message is forwarded; the Throwable is not passed on.
                        callback.onError(errorMessage);
                    }
                });
    }
}
