/*
 * Asks the service whether a mobile number is registered and passes the IsRegistRes or an error
 * message to a DataCallback. It implements WaybillDetailApi through getWaybillDetail, and the
 * request is bound to the presenter's activity until DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.IsRegistRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取注册用户
 */
public class RegistCheckApi extends PresenterHolder implements WaybillDetailApi {

    public RegistCheckApi(ApiContext params) {
        super(params);
    }

    @Override
    public void getWaybillDetail(DataCallback callback, String mobile) {
        // The second argument is the fixed literal "司机", so callers supply only the mobile number.
        ApiClient.getInstance().getApiService().checkMobileRegistered(mobile, "司机")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<IsRegistRes>() {
                    @Override
                    public void handleData(IsRegistRes isRegistRes) {
                        callback.onSuccess(isRegistRes);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
