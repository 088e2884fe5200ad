package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.UpDataVersion;

/**
 * Checks for an app update; the generic two-string contract maps to appType and appNumber.
 */
public class UpdateVersionImpl extends PresenterHolder implements PairStringContract {

    public UpdateVersionImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void fetchByTwoStrings(final DataCallback callback, final String appType, final String appNumber) {
        // appType goes first, appNumber second; both are Strings, so a swap still compiles.
        ApiClient.getInstance().getApiService().getUpdateVersion(appType, appNumber)
                .c(e.a.e1.b_2.b()).a(e.a.s0.d.a_2.a())
                .a(presenter.a(d.k.a.f.a_2.DESTROY))
                .a(new ResultSubscriber<UpDataVersion>() {
                    @Override
                    public void handleData(UpDataVersion res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });

    }
}
