package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

/**
 * Makes one receive address the user's default (user/receiveaddress/default); success delivers the
 * server's msg.
 */
public class DriverVehicleImpl extends PresenterHolder {

    public DriverVehicleImpl(ApiContext presenter) {
        super(presenter);
    }

    public void getDriverVehicle(final ApiCallbacks.DataCallback callback, final String userId, final String infoId) {
        ApiClient.getInstance().getApiService().getDefaultAddress(userId, infoId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    // On success the server's msg is handed over.
                    @Override
                    public void handleResult(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
