/*
 * Fetches the current user's waybills using the userId stored in SPUtils and passes the
 * WaybillQueryRes to a DataCallback. Nothing ties the request to a lifecycle, so the callback can
 * run after the starting screen is gone.
 */
package app.driver.api;

import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.entity.WaybillQueryRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WaybillQueryImpl implements VoidContract {

    @Override
    public void fetchAll(final DataCallback callback) {
        String userId = SPUtils.getInstance().getString("userId");
        // A null and an empty string are both treated as no stored user. The method then logs and
        // returns without calling the callback, so the caller must not wait for a reply.
        if(userId == null || userId.equals("")){
            LogUtils.e(new Object[]{"未登录"});
            return;
        }
        ApiClient.getInstance().getApiService().queryMyWaybillsPaged(userId, "2", "1", "1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
