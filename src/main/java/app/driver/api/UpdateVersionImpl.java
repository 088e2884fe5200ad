/*
 * Asks the service for the latest version for an app type and number through the two-string
 * contract, and passes the UpDataVersion result to a DataCallback. The request runs on an IO
 * thread, delivers on the main thread and ends with the presenter's activity.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.UpDataVersion;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateVersionImpl extends PresenterHolder implements PairStringContract {

    public UpdateVersionImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void fetchByTwoStrings(final DataCallback callback, final String appType, final String appNumber) {
        // appType goes first and appNumber second; both are passed through without checks.
        ApiClient.getInstance().getApiService().getLatestVersion(appType, appNumber)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<UpDataVersion>() {
                    @Override
                    public void handleData(UpDataVersion res) {
                        // Deciding whether an update is needed is left to the caller; this method
                        // only relays the response.
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });

    }
}
