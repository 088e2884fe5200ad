/*
 * Fetches a paged record list bounded by a begin date and an end date through the four-string
 * contract, and forwards the raw result to a DataCallback. The request runs off the main thread
 * and is bound to the presenter's activity until DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayRecordImpl extends PresenterHolder implements QuadStringContract {

    public PayRecordImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void fetchByFourStrings(final DataCallback callback, final String beginDate,
                                   final String endDate, final String currentPage,
                                   final String pageSize) {
        // beginDate, endDate, currentPage and pageSize are forwarded as given; no date format or
        // page range is checked here.
        ApiClient.getInstance().getApiService().changePassword(beginDate, endDate, currentPage, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // Only the error message is relayed; the Throwable is discarded.
                        callback.onError(errorMessage);
                    }
                });
    }
}
