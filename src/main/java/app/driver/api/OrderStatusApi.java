/*
 * Queries a user's vehicles, sending a vehicle number along with the user id, and passes the
 * decoded list to a DataCallback. The call runs on the io scheduler and delivery happens on the
 * main thread. The stream ends at the presenter's DESTROY event.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.VehicleListRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the user's vehicles (user/vehicle/myself/query); success delivers a List of VehicleListRes.
 */
public class OrderStatusApi extends PresenterHolder {

    public OrderStatusApi(ApiContext presenter) {
        super(presenter);
    }

    public void fetchOrderStatus(final ApiCallbacks.DataCallback callback, final String userId, final String vehicleNumber) {
        ApiClient.getInstance().getApiService().queryMyVehicles(userId, vehicleNumber)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<List<VehicleListRes>>() {
                    @Override
                    public void handleData(List<VehicleListRes> res) {
                        // The list is passed on as ResultSubscriber delivers it, with no filtering
                        // here.
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
