package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.QueryVehicleSourceRes;

/**
 * Queries vehicle sources; all six filter strings are passed through unchanged.
 */
public class QueryVehicleSourceImpl extends PresenterHolder implements VehicleSourceApi2 {

    public QueryVehicleSourceImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void queryVehicleSource(final DataCallback callback, final String requirements, final String trailerLength,
                                   final String startLocation, final String destination, final String startTime, final String deadTime) {
        // Arguments follow the service method's order; swapping two strings still compiles but
        // sends the wrong filters.
        ApiClient.getInstance().getApiService().queryVehicleSource(requirements, trailerLength, startLocation, destination, startTime, deadTime)
                .c(e.a.e1.b_2.b()).a(e.a.s0.d.a_2.a())
                .a(presenter.a(d.k.a.f.a_2.DESTROY))
                .a(new ResultSubscriber<QueryVehicleSourceRes>() {
                    @Override
                    public void handleData(QueryVehicleSourceRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // Only the message reaches the caller; the Throwable is dropped here.
                        callback.onError(errorMessage);
                    }
                });
    }
}
