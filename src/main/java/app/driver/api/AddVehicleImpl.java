/*
 * Saves a new vehicle built from an AddVehicleReq and reports back through two callbacks.
 * SubscribeCallback is called as soon as the subscription starts; DataCallback then gets either
 * the result or the error message. Work runs on the io scheduler, delivery happens on the main
 * thread, and the stream stops at the presenter's DESTROY event.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.AddVehicleReq;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves a vehicle with its licence images (user/vehicle/save, multipart: the vehicle fields go in
 * the query string, the images as parts); success delivers the server's msg.
 */
public class AddVehicleImpl extends PresenterHolder {

    public AddVehicleImpl(ApiContext presenter) {
        super(presenter);
    }

    /**
     * subscribeCallback receives the Disposable when the request starts, so the caller can cancel
     * it. The image list needs at least one part, or building the multipart body fails.
     */
    public void addVehicle(final ApiCallbacks.DataCallback callback, final ApiCallbacks.SubscribeCallback subscribeCallback,
                           final AddVehicleReq req) {
        // All eight values are read from req in the order the service method takes them, ending
        // with the image parts.
        ApiClient.getInstance().getApiService().saveVehicle(req.getUserId(), req.getVehicleNumber(), req.getOwner(),
                req.getTonnage(), req.getVehicleType(), req.getVehicleTypeName(), req.getVehicleLength(), req.getImages())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is passed on at once. Both callbacks must be non-null,
                        // because neither is checked before use.
                        subscribeCallback.onSubscribe(d);
                    }

                    // On success the server's msg is handed over.
                    @Override
                    public void handleResult(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // The Throwable is not forwarded; callers see only the message text.
                        callback.onError(errorMessage);
                    }
                });
    }
}
