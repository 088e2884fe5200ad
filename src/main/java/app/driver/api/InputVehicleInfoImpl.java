/*
 * Submits vehicle details for a driver and returns the InputEntity result through a DataCallback.
 * The six strings pass straight to the service's join method. The request runs on an IO thread,
 * results arrive on the main thread, and the stream ends when the presenter's activity is
 * destroyed.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.InputEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InputVehicleInfoImpl extends PresenterHolder implements VehicleInfoApi {

    public InputVehicleInfoImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void inputVehicleInfo(final DataCallback callback,
                                 final String carType, final String carNumber, final String carLength,
                                 final String stallNumber, final String driverId, final String carHolder) {
        // The argument order is carType, carNumber, carLength, stallNumber, driverId, carHolder.
        // All six are Strings, so swapping two of them still compiles.
        ApiClient.getInstance().getApiService().join(carType, carNumber, carLength,
                stallNumber, driverId, carHolder)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<InputEntity>() {
                    @Override
                    public void handleData(InputEntity res) {
                        // The caller receives the InputEntity as an Object and must cast it.
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
