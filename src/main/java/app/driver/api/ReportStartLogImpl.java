/*
 * Reports a startup log entry built from a StartLogEntity and relays the response to a
 * DataCallback. The call runs on an IO thread, returns on the main thread and is bound to the
 * presenter's activity, so it is dropped if that activity is destroyed first.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.StartLogEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportStartLogImpl extends PresenterHolder implements ReportStartLogApi {

    public ReportStartLogImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void reportStartLog(final DataCallback callback, final StartLogEntity reqEntity) {
        // Only userId, source, version and mobileModel are read from reqEntity; a null reqEntity
        // throws here before any request starts.
        ApiClient.getInstance().getApiService().logStartup(reqEntity.getUserId(), reqEntity.getSource(),
                reqEntity.getVersion(), reqEntity.getMobileModel())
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
}
