/*
 * Sends a single string to the service's submitLocation call and relays the response, delivered on
 * the main thread, to a DataCallback.
 */
package app.driver.api;

import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Takes no presenter and applies no lifecycle binding, so the callback can fire after the screen
 * that started the call is gone.
 */
public class ServiceNoticeImpl implements ServiceNoticeApi {

    @Override
    public void getServiceNotice(final DataCallback callback, String error) {
        ApiClient.getInstance().getApiService().submitLocation(error)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
