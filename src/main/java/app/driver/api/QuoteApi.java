/*
 * Offers two agreement calls between a deliverer and a driver, both keyed by the two user ids. The
 * template read decodes typed data through ResultSubscriber. The sign call takes a plain result
 * through PlusResultSubscriber. Both run on the io scheduler, deliver on the main thread and end
 * at the presenter's DESTROY event. Nothing here ties the two calls together or enforces an order
 * between them.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.TlectronContractSourceRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transport agreement between a shipper and the driver: the template to read
 * (freight/agreement/template/transport/get) and the signature (freight/agreement/transport/sign).
 */
public class QuoteApi extends PresenterHolder {

    public QuoteApi(ApiContext presenter) {
        super(presenter);
    }

    /**
     * Success delivers a TlectronContractSourceRes.
     */
    public void queryQuotes(final ApiCallbacks.DataCallback callback, final String deliverUserId, final String driverUserId) {
        // The deliverer's id comes first and the driver's second; swapping them asks about a
        // different pair.
        ApiClient.getInstance().getApiService().getTemplateContract(deliverUserId, driverUserId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<TlectronContractSourceRes>() {
                    @Override
                    public void handleData(TlectronContractSourceRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }

    /**
     * Success delivers the server's msg.
     */
    public void createQuote(final ApiCallbacks.DataCallback callback, final String deliverUserId, final String driverUserId, final String obtainWay) {
        // obtainWay is passed unchanged, after the two ids.
        ApiClient.getInstance().getApiService().signTransportAgreement(deliverUserId, driverUserId, obtainWay)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    // On success the server's msg is handed over.
                    @Override
                    public void handleResult(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // Only the message is forwarded, not the Throwable.
                        callback.onError(errorMessage);
                    }
                });
    }
}
