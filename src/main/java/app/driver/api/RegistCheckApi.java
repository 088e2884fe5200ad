package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.IsRegistRes;

/**
 * 获取注册用户
 */
public class RegistCheckApi extends PresenterHolder implements WaybillDetailApi {

    public RegistCheckApi(ApiContext params) {
        super(params);
    }

    /**
     * Calls isRegist with the mobile and the fixed role string "司机"; callers cannot change the
     * second argument.
     */
    @Override
    public void getWaybillDetail(DataCallback callback, String mobile) {
        ApiClient.getInstance().getApiService().isRegist(mobile, "司机")
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(presenter.a(d.k.a.f.a_2.DESTROY))
                .a(new ResultSubscriber<IsRegistRes>() {
                    @Override
                    public void handleData(IsRegistRes isRegistRes) {
                        callback.onSuccess(isRegistRes);
                    }

                    // Only errorMsg reaches callback; the Throwable stays here.
                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
