/*
 * Callback types inherited by the request interfaces: DataCallback carries either a result object
 * or an error message.
 */
package app.driver.api;

import io.reactivex.disposables.Disposable;

public interface ApiCallbacks {

    interface DataCallback {

        void onSuccess(Object res);

        void onError(String msg);
    }

    interface SubscribeCallback {

        void onSubscribe(Disposable d);
    }

}
