/*
 * Sends five strings to submitQuestion and passes the untyped result or an error message to a
 * DataCallback on the main thread. The request is bound to the presenter's activity until DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuintStringApi extends PresenterHolder implements QuintStringContract {

    public QuintStringApi(ApiContext params) {
        super(params);
    }

    @Override
    public void fetchByFiveStrings(DataCallback callback, String p1, String p2, String p3, String p4, String p5) {
        // The five arguments are forwarded positionally, so their order must match submitQuestion.
        // The result comes from PlusResultSubscriber as a plain Object.
        ApiClient.getInstance().getApiService().submitQuestion(p1, p2, p3, p4, p5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

}
