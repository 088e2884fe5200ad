package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.InputEntity;

public class InputApi extends PresenterHolder implements InputContract {

    public InputApi(ApiContext params) {
        super(params);
    }

    /**
     * Five strings are forwarded in order to fetchInputEntity, with no null or empty checks before
     * sending.
     */
    @Override
    public void fetchInputEntity(DataCallback callback, String p1, String p2, String p3, String p4, String p5) {
        ApiClient.getInstance().getApiService().fetchInputEntity(p1, p2, p3, p4, p5)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(presenter.a(d.k.a.f.a_2.DESTROY))
                .a(new ResultSubscriber<InputEntity>() {
                    // The result is typed as InputEntity, unlike the Object results from
                    // PlusResultSubscriber elsewhere.
                    @Override
                    public void handleData(InputEntity inputEntity) {
                        callback.onSuccess(inputEntity);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

}
