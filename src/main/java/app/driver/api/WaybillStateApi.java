/*
 * Sends waybill state submissions and an agreement-flag check through the shared ApiClient
 * service. Each is a single RxJava request run on the IO scheduler, delivered on the Android main
 * thread, and cut off when the presenter's activity reaches DESTROY. Four methods unpack a
 * WaybillNextStateReq into positional fields. They differ in the endpoint, whether an image goes
 * along, and whether a null weight or cube is replaced by an empty string. Every success reaches
 * DataCallback.onSuccess as a ResultRes or AgreeMentFlagRes, and every delivered error reaches
 * onError only as its message string.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.entity.AgreeMentFlagRes;
import com.torrelio.lcloud.driver.entity.ResultRes;
import com.torrelio.lcloud.driver.entity.WaybillNextStateReq;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 运单状态提交
 */
public class WaybillStateApi extends PresenterHolder implements WaybillStateContract {

    public WaybillStateApi(ApiContext params) {
        super(params);
    }

    /**
     * Posts to submitLoadingInfoForm without an image. A null weight or cube is sent as "". For
     * example, weight null and cube "3" go out as "" and "3". receiveTime is passed as is. A null
     * waybillNextStateReq throws here and the exception reaches the caller, because there is no
     * try block.
     */
    @Override
    public void submitWaybillState(DataCallback callback, WaybillNextStateReq waybillNextStateReq) {
        ApiClient.getInstance().getApiService().submitLoadingInfoForm(waybillNextStateReq.getUserId(),
                waybillNextStateReq.getWaybillNo(),
                waybillNextStateReq.getWeight() == null ? "" : waybillNextStateReq.getWeight(),
                waybillNextStateReq.getCube() == null ? "" : waybillNextStateReq.getCube(),
                waybillNextStateReq.getReceiveTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<ResultRes>() {
                    @Override
                    public void handleData(ResultRes resultRes) {
                        callback.onSuccess(resultRes);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    /**
     * Posts to uploadReceiveInfo with the image. Unlike the other form methods, weight and cube
     * are passed unchanged, so a null goes to the service as null rather than "".
     */
    @Override
    public void submitWaybillStateWithImage(DataCallback callback, WaybillNextStateReq waybillNextStateReq) {
        ApiClient.getInstance().getApiService().uploadReceiveInfo(waybillNextStateReq.getUserId(),
                waybillNextStateReq.getWaybillNo(),
                waybillNextStateReq.getWeight(),
                waybillNextStateReq.getCube(),
                waybillNextStateReq.getReceiveTime(),
                waybillNextStateReq.getImage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<ResultRes>() {
                    @Override
                    public void handleData(ResultRes resultRes) {
                        callback.onSuccess(resultRes);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    /**
     * Posts to submitLoadingInfo. The argument order matches submitWaybillStateWithImage, but null
     * weight and cube become "" as in submitWaybillState.
     */
    @Override
    public void submitWaybillStateImageAlt(DataCallback callback, WaybillNextStateReq waybillNextStateReq) {
        ApiClient.getInstance().getApiService().submitLoadingInfo(waybillNextStateReq.getUserId(),
                waybillNextStateReq.getWaybillNo(),
                waybillNextStateReq.getWeight() == null ? "" : waybillNextStateReq.getWeight(),
                waybillNextStateReq.getCube() == null ? "" : waybillNextStateReq.getCube(),
                waybillNextStateReq.getReceiveTime(),
                waybillNextStateReq.getImage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<ResultRes>() {
                    @Override
                    public void handleData(ResultRes resultRes) {
                        callback.onSuccess(resultRes);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    @Override
    public void updateWaybillState(DataCallback callback, WaybillNextStateReq waybillNextStateReq) {
        // The try covers only building and subscribing. A synchronous exception, such as from a
        // null waybillNextStateReq, goes to LogUtils.e and the callback is never called. Errors delivered
        // later arrive in handleError instead.
        try {
            // Posts to submitReceiveInfoForm without an image, and weight and cube are not
            // substituted when null.
            ApiClient.getInstance().getApiService().submitReceiveInfoForm(waybillNextStateReq.getUserId(),
                    waybillNextStateReq.getWaybillNo(),
                    waybillNextStateReq.getWeight(),
                    waybillNextStateReq.getCube(),
                    waybillNextStateReq.getReceiveTime())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ResultSubscriber<ResultRes>() {
                        @Override
                        public void handleData(ResultRes resultRes) {
                            callback.onSuccess(resultRes);
                        }

                        @Override
                        public void handleError(Throwable e, String errorMsg) {
                            callback.onError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            // toString gives the exception class as well as its message, so even an exception with
            // no message still leaves a readable log line.
            LogUtils.e(new Object[]{e.toString()});
        }
    }

    /**
     * Sends userId, type and page to getAgreementFlag in that order and returns the decoded
     * AgreeMentFlagRes. It does not use WaybillNextStateReq.
     */
    @Override
    public void checkAgreement(DataCallback callback, String userId, String type, String page) {
        ApiClient.getInstance().getApiService().getAgreementFlag(userId, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<AgreeMentFlagRes>() {
                    @Override
                    public void handleData(AgreeMentFlagRes agreeMentFlagRes) {
                        callback.onSuccess(agreeMentFlagRes);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
