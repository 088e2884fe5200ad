package app.driver.api;

import com.torrelio.lcloud.driver.entity.AddressManagerRes;
import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import java.util.List;

/**
 * Loads a user's addresses; success delivers a List of AddressManagerRes.
 */
public class AddressListImpl extends PresenterHolder implements AddressListApi {

    public AddressListImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void getAddressList(final DataCallback callback, final String userId) {
        ApiClient.getInstance().getApiService().getAddressList(userId)
                .c(e.a.e1.b_2.b()).a(e.a.s0.d.a_2.a())
                .a(presenter.a(d.k.a.f.a_2.DESTROY))
                .a(new ResultSubscriber<List<AddressManagerRes>>() {
                    @Override
                    public void handleData(List<AddressManagerRes> res) {
                        // The list is forwarded as received; no null or empty check happens here.
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });

    }
}
