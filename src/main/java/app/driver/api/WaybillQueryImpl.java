package app.driver.api;

import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.WaybillQueryRes;

/**
 * Reads userId from storage itself instead of taking it as an argument.
 */
public class WaybillQueryImpl implements VoidContract {

    @Override
    public void fetchAll(final DataCallback callback) {
        String userId = com.blankj.utilcode.util.SPUtils.getInstance().getString("userId");
        // With no stored userId it logs and returns; the callback is never called, so callers get
        // no reply.
        if(userId == null || userId.equals("")){
            com.blankj.utilcode.util.LogUtils.e(new Object[]{"未登录"});
            return;
        }
        ApiClient.getInstance().getApiService().queryMyWaybillsPaged(userId, "2", "1", "1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<WaybillQueryRes>() {
                    @Override
                    public void handleData(WaybillQueryRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
