/*
 * Fetches one waybill's detail by user id and waybill number and passes the WaybillQueryInfoRes or
 * an error message to a DataCallback. The request is bound to the presenter's activity until
 * DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.WaybillQueryInfoRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 运单详情网络请求
 */
public class WaybillQueryInfoApi extends PresenterHolder implements WaybillQueryInfoContract {

    public WaybillQueryInfoApi(ApiContext params) {
        super(params);
    }

    @Override
    public void queryWaybillInfo(DataCallback callback, String userId, String waybillNo) {
        // userId and waybillNo go to getWaybillDetail in that order. The call runs on the IO
        // scheduler and its handlers run on the main thread.
        ApiClient.getInstance().getApiService().getWaybillDetail(userId, waybillNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<WaybillQueryInfoRes>() {
                    @Override
                    public void handleData(WaybillQueryInfoRes res) {
                        // The decoded detail is forwarded without checks, so a null field in it
                        // reaches the caller as is.
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

}
