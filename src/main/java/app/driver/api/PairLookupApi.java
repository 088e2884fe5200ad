package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

public class PairLookupApi extends PresenterHolder implements PairLookupContract {

    public PairLookupApi(ApiContext params) {
        super(params);
    }

    /**
     * p1 and p2 go to the service in the same order, without null or empty checks.
     */
    @Override
    public void fetchPairLookup(DataCallback callback, String p1, String p2) {
        ApiClient.getInstance().getApiService().fetchPairLookup(p1, p2)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(presenter.a(d.k.a.f.a_2.DESTROY))
                .a(new PlusResultSubscriber() {
                    // The result arrives as Object, so callers cast it to the expected type.
                    @Override
                    public void handleResult(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

}
