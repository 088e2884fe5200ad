/*
 * Requests coupon popup data for one string argument and passes the CouponDialogResEntity to a
 * DataCallback on the main thread. The request is bound to the presenter's activity until DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.CouponDialogResEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 优惠券弹窗
 */
public class CouponDialogApi extends PresenterHolder implements CouponDialogContract {

    public CouponDialogApi(ApiContext params) {
        super(params);
    }

    @Override
    public void fetchCouponDialog(DataCallback callback, String p1) {
        // getCouponAlert receives p1 unchanged. The IO scheduler keeps the network call off the
        // main thread, and observeOn brings both handlers back onto it.
        ApiClient.getInstance().getApiService().getCouponAlert(p1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<CouponDialogResEntity>() {
                    @Override
                    public void handleData(CouponDialogResEntity couponDialogResEntity) {
                        callback.onSuccess(couponDialogResEntity);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

}
