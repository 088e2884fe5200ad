package app.driver.api;

import com.torrelio.lcloud.driver.entity.VehicleListRes;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import java.util.List;

/**
 * Lists the user's vehicles (user/vehicle/myself/query); success delivers a List of VehicleListRes.
 */
public class OrderStatusApi extends PresenterHolder {

    public OrderStatusApi(ApiContext presenter) {
        super(presenter);
    }

    public void fetchOrderStatus(final ApiCallbacks.DataCallback callback, final String userId, final String vehicleNumber) {
        ApiClient.getInstance().getApiService().queryMyVehicles(userId, vehicleNumber)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<List<VehicleListRes>>() {
                    @Override
                    public void handleData(List<VehicleListRes> res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
