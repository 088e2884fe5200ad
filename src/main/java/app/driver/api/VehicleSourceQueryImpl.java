package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.ResultRes;

/**
 * Fetches one vehicle source detail for a driver.
 */
public class VehicleSourceQueryImpl extends PresenterHolder implements VehicleSourceQueryApi {

    public VehicleSourceQueryImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void getVehicleSourceDetail(final DataCallback callback, final String driverId, final String sourceInfoId) {
        // driverId comes before sourceInfoId; both are Strings, so a swap would still compile.
        ApiClient.getInstance().getApiService().getVehicleSourceDetail(driverId, sourceInfoId)
                .c(e.a.e1.b_2.b()).a(e.a.s0.d.a_2.a())
                .a(presenter.a(d.k.a.f.a_2.DESTROY))
                .a(new ResultSubscriber<ResultRes>() {
                    @Override
                    public void handleData(ResultRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // The caller sees only the message text, never the Throwable.
                        callback.onError(errorMessage);
                    }
                });
    }
}
