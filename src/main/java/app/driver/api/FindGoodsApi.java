/*
 * Runs the freight search for a FindGoodsReq and delivers a FindGoodsRes or an error message to a
 * DataCallback. Both methods send the same ten request fields to queryFreightInfo, on the IO
 * scheduler, with results on the Android main thread. They differ only in which lifecycle owner
 * cuts the stream: findGoods uses fragment with FragmentEvent.DESTROY, and findGoodsWithLifecycle
 * uses presenter with ActivityEvent.DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.BaseFragment;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.FindGoodsReq;
import com.torrelio.lcloud.driver.entity.FindGoodsRes;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 找货网络请求
 */
public class FindGoodsApi extends PresenterHolder implements FindGoodsContract {

    /**
     * Builds the holder from a BaseFragment. findGoods binds its request through the fragment held
     * by PresenterHolder.
     */
    public FindGoodsApi(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * Builds the holder from an ApiContext. findGoodsWithLifecycle binds its request through the
     * presenter held by PresenterHolder.
     */
    public FindGoodsApi(ApiContext params) {
        super(params);
    }

    @Override
    public void findGoods(DataCallback callback, FindGoodsReq req) {
        // Arguments are positional and follow the service order: fromCode, toCode, goodsName,
        // vehicleType, vehicleLength, pageNum, pageSize, lat, lon, freightStatus. Reordering or
        // adding a field must match queryFreightInfo exactly, or values land in the wrong
        // parameters.
        ApiClient.getInstance().getApiService().queryFreightInfo(req.getFromCode(), req.getToCode(),
                req.getGoodsName(), req.getVehicleType(), req.getVehicleLength(),
                req.getPageNum(), req.getPageSize(), req.getLat(), req.getLon(), req.getFreightStatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResultSubscriber<FindGoodsRes>() {
                    @Override
                    public void handleData(FindGoodsRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    /**
     * Same request as findGoods. Only the chain step differs, using presenter with ActivityEvent.DESTROY
     * rather than fragment with FragmentEvent.DESTROY.
     */
    @Override
    public void findGoodsWithLifecycle(DataCallback callback, FindGoodsReq req) {
        // This argument list must be kept identical to findGoods when the endpoint's parameters
        // change.
        ApiClient.getInstance().getApiService().queryFreightInfo(req.getFromCode(), req.getToCode(),
                req.getGoodsName(), req.getVehicleType(), req.getVehicleLength(),
                req.getPageNum(), req.getPageSize(), req.getLat(), req.getLon(), req.getFreightStatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<FindGoodsRes>() {
                    @Override
                    public void handleData(FindGoodsRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }


}
