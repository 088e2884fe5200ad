/*
 * Implements getVehicleSourceDetail by calling the service's deleteReceiveAddresses with a
 * driverId and a sourceInfoId, then hands the ResultRes to a DataCallback. The request runs on an
 * IO thread, returns on the main thread and is bound to the presenter's activity until DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.ResultRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VehicleSourceQueryImpl extends PresenterHolder implements VehicleSourceQueryApi {

    public VehicleSourceQueryImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void getVehicleSourceDetail(final DataCallback callback, final String driverId, final String sourceInfoId) {
        ApiClient.getInstance().getApiService().deleteReceiveAddresses(driverId, sourceInfoId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<ResultRes>() {
                    @Override
                    public void handleData(ResultRes res) {
                        // The ResultRes reaches the caller typed as Object.
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // Only the error message is forwarded.
                        callback.onError(errorMessage);
                    }
                });
    }
}
