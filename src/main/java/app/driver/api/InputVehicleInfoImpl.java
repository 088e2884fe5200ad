package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.InputEntity;

/**
 * Sends vehicle details entered by the driver; success delivers an InputEntity.
 */
public class InputVehicleInfoImpl extends PresenterHolder implements VehicleInfoApi {

    public InputVehicleInfoImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void inputVehicleInfo(final DataCallback callback,
                                 final String carType, final String carNumber, final String carLength,
                                 final String stallNumber, final String driverId, final String carHolder) {
        // Six strings go positionally; keep them aligned with the service method, since the
        // compiler cannot catch a swap.
        ApiClient.getInstance().getApiService().join(carType, carNumber, carLength,
                stallNumber, driverId, carHolder)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<InputEntity>() {
                    @Override
                    public void handleData(InputEntity res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
