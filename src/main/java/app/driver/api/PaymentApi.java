/*
 * Wraps two oil card calls in the same pattern: run on the io scheduler, deliver on the main
 * thread, stop at the presenter's DESTROY event and report through a DataCallback. The query
 * decodes its data through ResultSubscriber into a typed entity. The top-up uses
 * PlusResultSubscriber, which passes on a plain result object instead.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.OilManagerListRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Oil cards: one page of the user's cards (oilCard/query) and topping a card up
 * (oilCard/addCardValue).
 */
public class PaymentApi extends PresenterHolder {

    public PaymentApi(ApiContext presenter) {
        super(presenter);
    }

    /**
     * Success delivers an OilManagerListRes.
     */
    public void createPayment(final ApiCallbacks.DataCallback callback, final String userId, final String cardKind, final String cardNo,
                              final String pageNum, final String pageSize) {
        // The paging values travel as strings, for example pageNum "1" and pageSize "10". They are
        // passed unchanged, together with the card kind and card number.
        ApiClient.getInstance().getApiService().queryOilCards(userId, cardKind, cardNo, pageNum, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<OilManagerListRes>() {
                    @Override
                    public void handleData(OilManagerListRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // Only the message string is passed on; the Throwable is not.
                        callback.onError(errorMessage);
                    }
                });
    }

    /**
     * Adds amount to the card's balance; success delivers the server's msg.
     */
    public void refundPayment(final ApiCallbacks.DataCallback callback, final String userId, final String cardId, final String amount) {
        // amount is sent as the string it was given, so any formatting or checking must happen
        // before this call.
        ApiClient.getInstance().getApiService().addCardValue(userId, cardId, amount)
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
                        // Only the message reaches the caller.
                        callback.onError(errorMessage);
                    }
                });
    }
}
