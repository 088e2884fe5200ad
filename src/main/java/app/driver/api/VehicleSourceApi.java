/*
 * Implements PublishVehicleSourceApi by sending the eleven fields of a PublishVehicleSourceReq to
 * the publish endpoint. It reports either the plain result or the error message to a DataCallback.
 * Work runs on the io scheduler, delivery happens on the main thread, and the presenter's DESTROY
 * event ends the stream.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.PublishVehicleSourceReq;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Publishes a vehicle source (freight/transportinfo/publish); success delivers the server's msg.
 */
public class VehicleSourceApi extends PresenterHolder implements PublishVehicleSourceApi {

    public VehicleSourceApi(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void publishVehicleSource(final DataCallback callback, final PublishVehicleSourceReq req) {
        // The value order must match the service method: user, from and to codes, vehicle number
        // and type, tonnage, length, width, height, contact name and contact phone.
        ApiClient.getInstance().getApiService().publishTransportInfo(req.getUserId(), req.getFromCode(), req.getToCode(),
                req.getVehicleNumber(), req.getVehicleType(), req.getTonnage(), req.getVehicleLength(),
                req.getVehicleWidth(), req.getVehicleHeight(), req.getLinkman(), req.getLinkphone())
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
                        // Only the message reaches the callback.
                        callback.onError(errorMessage);
                    }
                });
    }
}
