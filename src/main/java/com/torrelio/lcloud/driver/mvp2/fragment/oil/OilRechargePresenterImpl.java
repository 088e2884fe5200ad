/*
 * Sends a personal-card order through createPersonalCard, passing its five arguments in the order
 * received, and gives the returned OilBackOrderEntity to the view's showCardOrder. Progress is
 * shown before the call and hidden on success or failure. Work runs on the io scheduler, callbacks
 * on the main thread, and AutoDispose ends the subscription with the view's lifecycle, so the view
 * must be a LifecycleOwner.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OilRechargePresenterImpl extends BasePresenter<OilRechargeContract.OilRechargeView> implements OilRechargeContract.OilRechargePresenter {


    @Override
    public void submitCardOrder(String cardNoType, String panOrPhone, String oilAddress, String realAmt, String payPassword) {
        view.showProgress();
        ApiClient.getInstance().getApiService().createPersonalCard(cardNoType, panOrPhone, oilAddress, realAmt, payPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<OilBackOrderEntity>() {
                    @Override
                    public void handleData(OilBackOrderEntity result) {


                        view.hideProgress();
                        view.showCardOrder(result);
                    }

                    @Override
                    public void handleError(Throwable throwable, String errorInfo) {
                        // On failure the view gets only this toast and hideProgress; showCardOrder
                        // is skipped.
                        ToastUtils.showShort(errorInfo);
                        view.hideProgress();
                    }
                });
    }
}
