/*
 * Runs the coupon screen's two network calls and reports results back to the attached view. Each
 * request runs on the io scheduler, delivers on the main thread, and is disposed with the view's
 * lifecycle, which requires the view to be a LifecycleOwner. Load results go to showCoupons,
 * receive success goes to onReceiveSuccess, and any failure goes to hideLoading.
 */
package com.torrelio.lcloud.driver.mvp2.activity.coupon;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.driver.entity.CouponResBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CouponPresenterImpl extends BasePresenter<CouponContract.CouponView> implements CouponContract.CouponPresenter {

    @Override
    public void loadCoupons(String userId) {
        ApiClient.getInstance().getApiService()
                .getUserCoupons(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<List<CouponResBean>>() {
                    @Override
                    public void handleData(List<CouponResBean> data) {
                        view.showCoupons(data);
                    }

                    @Override
                    public void handleError(Throwable throwable, String msg) {
                        // On failure the current list stays as it is; hideLoading ends the refresh
                        // animation so the user can pull again.
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void receiveCoupon(String couponId) {
        // The dialog is shown first, and both result paths below dismiss it through
        // hideProgress.
        view.showProgress();
        ApiClient.getInstance().getApiService()
                .takeCoupon(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object o) {
                        // onReceiveSuccess runs before the dialog is dismissed, so the reload it
                        // starts begins while the dialog is still up.
                        view.onReceiveSuccess();
                        view.hideProgress();
                    }

                    @Override
                    public void handleError(Throwable throwable, String msg) {
                        view.hideLoading();
                        view.hideProgress();
                    }
                });
    }
}
