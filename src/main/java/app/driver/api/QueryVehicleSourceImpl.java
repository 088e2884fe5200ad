/*
 * Queries vehicle sources by requirements, trailer length, route and time window, and returns the
 * QueryVehicleSourceRes through a DataCallback. The request runs on an IO thread, results arrive
 * on the main thread, and the stream ends when the presenter's activity is destroyed.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.QueryVehicleSourceRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QueryVehicleSourceImpl extends PresenterHolder implements VehicleSourceApi2 {

    public QueryVehicleSourceImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void queryVehicleSource(final DataCallback callback, final String requirements, final String trailerLength,
                                   final String startLocation, final String destination, final String startTime, final String deadTime) {
        // The six filter strings are forwarded to queryMyVehicleSources in declaration order;
        // empty or null filters pass through unchanged.
        ApiClient.getInstance().getApiService().queryMyVehicleSources(requirements, trailerLength, startLocation, destination, startTime, deadTime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<QueryVehicleSourceRes>() {
                    @Override
                    public void handleData(QueryVehicleSourceRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // Only the message text is handed to the caller.
                        callback.onError(errorMessage);
                    }
                });
    }
}
