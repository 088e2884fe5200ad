package app.driver.api;

/**
 * Every API reports through DataCallback: one success object or one message.
 */
public interface ApiCallbacks {

    interface DataCallback {

        void onSuccess(Object res);

        void onError(String msg);
    }

    interface SubscribeCallback {

        void onSubscribe(io.reactivex.disposables.Disposable d);
    }

}
