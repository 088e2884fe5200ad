/*
 * Sends two strings to deleteVehicles and reports the untyped result or an error message through a
 * DataCallback. The request is bound to the presenter's activity until DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PairLookupApi extends PresenterHolder implements PairLookupContract {

    public PairLookupApi(ApiContext params) {
        super(params);
    }

    @Override
    public void fetchPairLookup(DataCallback callback, String p1, String p2) {
        // p1 and p2 go to deleteVehicles in order. The success value is the raw Object from
        // handleResult, so callers must cast it.
        ApiClient.getInstance().getApiService().deleteVehicles(p1, p2)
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
