package app.driver.api;

import com.torrelio.lcloud.driver.entity.PublishVehicleSourceReq;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

/**
 * Publishes a vehicle source (freight/transportinfo/publish); success delivers the server's msg.
 */
public class VehicleSourceApi extends PresenterHolder implements PublishVehicleSourceApi {

    public VehicleSourceApi(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void publishVehicleSource(final DataCallback callback, final PublishVehicleSourceReq req) {
        ApiClient.getInstance().getApiService().publishTransportInfo(req.getUserId(), req.getFromCode(), req.getToCode(),
                req.getVehicleNumber(), req.getVehicleType(), req.getTonnage(), req.getVehicleLength(),
                req.getVehicleWidth(), req.getVehicleHeight(), req.getLinkman(), req.getLinkphone())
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
