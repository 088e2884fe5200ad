/*
 * Sends two order requests through the shared ApiClient service and routes their outcomes to the
 * attached view. Each method shows progress first, runs the call on the io scheduler and delivers
 * results on the main thread. It also ties the subscription to the view's lifecycle, so the view
 * must be a LifecycleOwner or the cast throws ClassCastException. Success hides progress and then
 * calls the matching view method; failure shows a short toast with the subscriber's error text.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OilBackOrderPresenterImpl extends BasePresenter<OilBackOrderContract.OilBackOrderView> implements OilBackOrderContract.OilBackOrderPresenter {


    @Override
    public void createBackOrder(String carNo, String userid, String oilAddress, String oilName, String orderAmount, String payType) {
        view.showProgress();
        // createMotorcadeCard receives the six arguments in the order they arrive here.
        // AutoDispose disposes the subscription at the lifecycle event matching the one in which
        // it was made, so results stop reaching the view after that point.
        ApiClient.getInstance().getApiService().createMotorcadeCard(carNo, userid, oilAddress, oilName, orderAmount, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<OilBackOrderEntity>() {
                    @Override
                    public void handleData(OilBackOrderEntity result) {


                        view.hideProgress();
                        view.showBackOrder(result);
                    }

                    @Override
                    public void handleError(Throwable throwable, String errorInfo) {
                        // On failure, only the message and hideProgress reach the user. No view
                        // callback reports the error, so the view keeps its previous state.
                        ToastUtils.showShort(errorInfo);
                        view.hideProgress();
                    }
                });
    }

    @Override
    public void recharge(String orderNo, String userid, String realAmt) {
        view.showProgress();
        // The three arguments go to applyForPartner unchanged and in order. PlusResultSubscriber
        // is untyped and the result is never read, so any success maps to onRechargeDone(true),
        // and onRechargeDone(false) is never sent.
        ApiClient.getInstance().getApiService().applyForPartner(orderNo, userid, realAmt).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(
                        new PlusResultSubscriber() {

                            @Override
                            public void handleResult(Object result) {
                                view.hideProgress();
                                view.onRechargeDone(true);

                            }

                            @Override
                            public void handleError(Throwable throwable, String errorInfo) {
                                ToastUtils.showShort(errorInfo);
                                view.hideProgress();
                            }
                        }
                );
    }
}
