/*
 * Creates a waybill by unpacking a WaybillGenerateReq into the positional parameters of
 * createWaybill. The untyped result or an error message goes to a DataCallback on the Android main
 * thread. The request runs on the IO scheduler and is cut off when the presenter's activity
 * reaches DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.entity.WaybillGenerateReq;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 运单生成网络请求
 */
public class WaybillGenerateApi extends PresenterHolder implements WaybillGenerateContract {

    public WaybillGenerateApi(ApiContext params) {
        super(params);
    }

    @Override
    public void generateWaybill(DataCallback callback, WaybillGenerateReq waybillGenerateReq) {
        // Twenty-five getters feed createWaybill strictly by position. The order is deliverUserId,
        // consignOrderNo, goodsClassificationCode, goodsName, vehicleNumber, driverId, price,
        // prepaidMoney, lossRate, the loading contact, phone, area and address, receiver, the
        // receive contact, phone, area and address, oilCardInfos, freight info id, deliverName,
        // deliverPhone, driverName, waybillType, and finally driverPhone. driverPhone comes after
        // waybillType, not next to driverName. Any change must keep this sequence in step with the
        // service.
        ApiClient.getInstance().getApiService().createWaybill(waybillGenerateReq.getDeliverUserId(), waybillGenerateReq.getConsignOrderNo(),
                waybillGenerateReq.getGoodsClassificationCode(), waybillGenerateReq.getGoodsName(), waybillGenerateReq.getVehicleNumber(),
                waybillGenerateReq.getDriverId(), waybillGenerateReq.getPrice(), waybillGenerateReq.getPrepaidMoney(),
                waybillGenerateReq.getLossRate(), waybillGenerateReq.getLoadingLinkman(), waybillGenerateReq.getLoadingLinkphone(),
                waybillGenerateReq.getLoadingAreaCode(), waybillGenerateReq.getLoadingAddress(), waybillGenerateReq.getReceiver(),
                waybillGenerateReq.getReceiveLinkman(), waybillGenerateReq.getReceiveLinkphone(), waybillGenerateReq.getReceiveAreaCode(),
                waybillGenerateReq.getReceiveAddress(), waybillGenerateReq.getOilCardInfos(), waybillGenerateReq.getFregihtInfoId(),
                waybillGenerateReq.getDeliverName(), waybillGenerateReq.getDeliverPhone(), waybillGenerateReq.getDriverName(),
                waybillGenerateReq.getWaybillType(), waybillGenerateReq.getDriverPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object result) {
                        // The success value is the raw Object from PlusResultSubscriber, and
                        // callers must cast it.
                        callback.onSuccess(result);
                    }

                    // Only errorMsg reaches the callback; the exception's message goes separately
                    // to LogUtils.e.
                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                        // The log line runs after the callback. If e has no message, the logged
                        // entry holds null.
                        LogUtils.e(new Object[]{e.getMessage()});
                    }
                });
    }

}
