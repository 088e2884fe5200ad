/*
 * Sends a set-default request for one receive address of a user and passes the outcome to a
 * DataCallback. The request runs on the io scheduler and results arrive on the main thread. The
 * stream ends at the presenter's DESTROY event, so nothing is delivered to a destroyed screen.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Makes one receive address the user's default (user/receiveaddress/default); success delivers the
 * server's msg.
 */
public class DriverVehicleImpl extends PresenterHolder {

    public DriverVehicleImpl(ApiContext presenter) {
        super(presenter);
    }

    public void getDriverVehicle(final ApiCallbacks.DataCallback callback, final String userId, final String infoId) {
        // userId and infoId go to the service unchanged and in this order.
        ApiClient.getInstance().getApiService().getDefaultAddress(userId, infoId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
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
