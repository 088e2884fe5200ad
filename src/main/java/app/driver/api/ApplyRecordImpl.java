/*
 * Fetches a paged list for a user through the three-string contract and hands the result to a
 * DataCallback. The request runs off the main thread and is bound to the presenter's activity
 * until DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplyRecordImpl extends PresenterHolder implements TripleStringContract {

    public ApplyRecordImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void fetchByThreeStrings(final DataCallback callback, final String userId, final String currentPage, final String pageSize) {
        // currentPage and pageSize are forwarded as strings; no parsing or range check happens
        // here.
        ApiClient.getInstance().getApiService().changePayPassword(userId, currentPage, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // Errors reach the caller as the message string only.
                        callback.onError(errorMessage);
                    }
                });
    }
}
