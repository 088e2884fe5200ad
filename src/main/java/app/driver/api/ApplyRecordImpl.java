package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

/**
 * Pages through apply records; currentPage and pageSize stay strings and are sent unvalidated.
 */
public class ApplyRecordImpl extends PresenterHolder implements TripleStringContract {

    public ApplyRecordImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void fetchByThreeStrings(final DataCallback callback, final String userId, final String currentPage, final String pageSize) {
        ApiClient.getInstance().getApiService().getApplyRecords(userId, currentPage, pageSize)
                .c(e.a.e1.b_2.b()).a(e.a.s0.d.a_2.a())
                .a(presenter.a(d.k.a.f.a_2.DESTROY))
                .a(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        // The untyped result is forwarded without conversion.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
