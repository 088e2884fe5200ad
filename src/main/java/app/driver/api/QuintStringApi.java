package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

public class QuintStringApi extends PresenterHolder implements QuintStringContract {

    public QuintStringApi(ApiContext params) {
        super(params);
    }

    /**
     * p1 to p5 keep their order into the service call; swapping two silently sends the wrong
     * values.
     */
    @Override
    public void fetchByFiveStrings(DataCallback callback, String p1, String p2, String p3, String p4, String p5) {
        ApiClient.getInstance().getApiService().fetchByFiveStrings(p1, p2, p3, p4, p5)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(presenter.a(d.k.a.f.a_2.DESTROY))
                .a(new PlusResultSubscriber() {
                    // Object result with no type check; the receiver casts it.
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
