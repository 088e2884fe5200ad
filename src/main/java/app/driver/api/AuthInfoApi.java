/*
 * Requests the authentication records for a user id and type. It passes the resulting list to a
 * DataCallback on the main thread, and stops once the presenter's activity reaches DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.GetAuthInfoRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取认证基本信息
 */
public class AuthInfoApi extends PresenterHolder implements AuthInfoContract {

    /**
     * The ApiContext goes to PresenterHolder, which provides the presenter used to bind the
     * request's lifecycle below.
     */
    public AuthInfoApi(ApiContext params) {
        super(params);
    }

    @Override
    public void fetchAuthInfo(DataCallback callback, String userId, String type) {
        // userId and type go to getAuthInfo in that order. bindUntilEvent ends the stream at
        // ActivityEvent.DESTROY, so a late response is not delivered to handleData.
        ApiClient.getInstance().getApiService().getAuthInfo(userId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<List<GetAuthInfoRes>>() {
                    @Override
                    public void handleData(List<GetAuthInfoRes> getAuthInfoRes) {
                        // The list is forwarded as received, with no filtering or null check here.
                        callback.onSuccess(getAuthInfoRes);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
