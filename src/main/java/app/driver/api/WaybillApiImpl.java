/*
 * Implements WaybillApi by issuing each request through the shared ApiClient service and relaying
 * the outcome to the supplied DataCallback. Every call follows the same chain: subscribe on the io
 * scheduler, observe on the Android main thread, and bind to the presenter until the activity's
 * DESTROY event. The typed response then goes to onSuccess, or the subscriber's error text goes to
 * onError. generateWaybill differs by using PlusResultSubscriber, which passes an untyped result,
 * and by also logging the failure.
 */
package app.driver.api;

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.entity.AgreeMentFlagRes;
import com.torrelio.lcloud.driver.entity.FreightInfoRes;
import com.torrelio.lcloud.driver.entity.WaybillGenerateReq;
import com.torrelio.lcloud.driver.entity.WaybillInitRes;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WaybillApiImpl extends PresenterHolder implements WaybillApi {
    /**
     * The ApiContext goes to PresenterHolder, which exposes it as presenter for the lifecycle
     * binding used in every request below.
     */
    public WaybillApiImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void getFreightInfo(DataCallback callback, String enterpriseId, String driverId) {
        ApiClient.getInstance().getApiService()
                .getFreightInfo(enterpriseId, driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<FreightInfoRes>() {
                    @Override
                    public void handleData(FreightInfoRes freightInfoRes) {
                        callback.onSuccess(freightInfoRes);
                    }

                    @Override
                    public void handleError(Throwable t, String errorMsg) {
                        // The Throwable is dropped here; only errorMsg reaches the caller.
                        callback.onError(errorMsg);
                    }
                });
    }

    @Override
    public void getAgreeMentFlag(DataCallback callback, String enterpriseId, String agreementType, String type) {
        // The interface method getAgreeMentFlag maps onto the service's getAgreementFlag, with the
        // three strings passed in the same order.
        ApiClient.getInstance().getApiService()
                .getAgreementFlag(enterpriseId, agreementType, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<AgreeMentFlagRes>() {
                    @Override
                    public void handleData(AgreeMentFlagRes agreeMentFlagRes) {
                        callback.onSuccess(agreeMentFlagRes);
                    }

                    @Override
                    public void handleError(Throwable t, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    @Override
    public void getWaybillInit(DataCallback callback, String waybillId) {
        // Requests getInitWaybill for the given id and forwards the WaybillInitRes unchanged.
        ApiClient.getInstance().getApiService()
                .getInitWaybill(waybillId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<WaybillInitRes>() {
                    @Override
                    public void handleData(WaybillInitRes waybillInitResBean) {
                        callback.onSuccess(waybillInitResBean);
                    }

                    @Override
                    public void handleError(Throwable t, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    @Override
    public void generateWaybill(DataCallback callback, WaybillGenerateReq reqBean) {
        // Flattens the request bean into the service's positional parameters. The argument order
        // must match the createWaybill signature exactly, because a swap between two parameters of
        // the same type would still compile.
        ApiClient.getInstance().getApiService()
                .createWaybill(reqBean.getDeliverUserId(),
                        reqBean.getConsignOrderNo(),
                        reqBean.getGoodsClassificationCode(),
                        reqBean.getGoodsName(),
                        reqBean.getVehicleNumber(),
                        reqBean.getDriverId(),
                        reqBean.getPrice(),
                        reqBean.getPrepaidMoney(),
                        reqBean.getLossRate(),
                        reqBean.getLoadingLinkman(),
                        reqBean.getLoadingLinkphone(),
                        reqBean.getLoadingAreaCode(),
                        reqBean.getLoadingAddress(),
                        reqBean.getReceiver(),
                        reqBean.getReceiveLinkman(),
                        reqBean.getReceiveLinkphone(),
                        reqBean.getReceiveAreaCode(),
                        reqBean.getReceiveAddress(),
                        reqBean.getOilCardInfos(),
                        reqBean.getFregihtInfoId(),
                        reqBean.getDeliverName(),
                        reqBean.getDeliverPhone(),
                        reqBean.getDriverName(),
                        reqBean.getWaybillType(),
                        reqBean.getDriverPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {

                    // PlusResultSubscriber reports success through handleResult with a plain
                    // Object, so the callback receives whatever that subscriber extracts.
                    @Override
                    public void handleResult(Object o) {
                        callback.onSuccess(o);
                    }

                    @Override
                    public void handleError(Throwable t, String errorMsg) {
                        // The caller is notified before the Throwable message is logged.
                        callback.onError(errorMsg);
                        LogUtils.e(t.getMessage());
                    }
                });
    }
}
