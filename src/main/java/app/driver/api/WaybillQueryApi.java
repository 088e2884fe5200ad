/*
 * Queries the user's waybills from a WaybillQueryReq and delivers a WaybillQueryRes or an error
 * message to a DataCallback. Both methods send the same request on the IO scheduler and return
 * results on the Android main thread. queryWaybills binds through presenter until
 * ActivityEvent.DESTROY, and queryWaybillsWithLifecycle binds through fragment until
 * FragmentEvent.DESTROY. The constructor used decides which of the two owners PresenterHolder is
 * given.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.BaseFragment;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.WaybillQueryReq;
import com.torrelio.lcloud.driver.entity.WaybillQueryRes;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 运单查询网络请求
 */
public class WaybillQueryApi extends PresenterHolder implements WaybillQueryContract {

    /**
     * Builds the holder from an ApiContext. queryWaybills chains on the presenter held by
     * PresenterHolder.
     */
    public WaybillQueryApi(ApiContext params) {
        super(params);
    }

    /**
     * Builds the holder from a BaseFragment. queryWaybillsWithLifecycle chains on the fragment
     * held by PresenterHolder.
     */
    public WaybillQueryApi(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * Twelve positional arguments in service order, with pageNum and pageSize between waybillNo
     * and driverName. This variant chains through presenter with ActivityEvent.DESTROY.
     */
    @Override
    public void queryWaybills(DataCallback callback, WaybillQueryReq queryReq) {
        ApiClient.getInstance().getApiService().queryMyWaybills(queryReq.getUserId(), queryReq.getStatus(), queryReq.getFromCode(),
                queryReq.getToCode(), queryReq.getGoodsClassificationCode(), queryReq.getWaybillNo(), queryReq.getPageNum(),
                queryReq.getPageSize(), queryReq.getDriverName(), queryReq.getVehicleNumber(), queryReq.getWaybillType(),
                queryReq.getWaybillCreateTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<WaybillQueryRes>() {
                    // The response object goes to onSuccess unchanged, on the main thread.
                    @Override
                    public void handleData(WaybillQueryRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    /**
     * This sends the identical request to queryWaybills. Only the chain step differs, using
     * fragment with FragmentEvent.DESTROY instead of presenter.
     */
    @Override
    public void queryWaybillsWithLifecycle(DataCallback callback, WaybillQueryReq queryReq) {
        // When queryMyWaybills gains or reorders a parameter, this argument list and the one in
        // queryWaybills must be changed together, because the two are duplicated rather than
        // shared.
        ApiClient.getInstance().getApiService().queryMyWaybills(queryReq.getUserId(), queryReq.getStatus(), queryReq.getFromCode(),
                queryReq.getToCode(), queryReq.getGoodsClassificationCode(), queryReq.getWaybillNo(), queryReq.getPageNum(),
                queryReq.getPageSize(), queryReq.getDriverName(), queryReq.getVehicleNumber(), queryReq.getWaybillType(),
                queryReq.getWaybillCreateTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResultSubscriber<WaybillQueryRes>() {
                    @Override
                    public void handleData(WaybillQueryRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        // As in queryWaybills, only the message string reaches the caller.
                        callback.onError(errorMsg);
                    }
                });
    }

}
