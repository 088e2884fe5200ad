/*
 * Runs the two network calls of the SMS card-binding flow. Each is subscribed on an IO thread,
 * observed on the main thread and tied to the view's lifecycle through AutoDispose, which needs
 * the view to be a LifecycleOwner. sendVerCode applies for binding and passes the returned
 * ApplySignResEntity to the view. verifyBindCard later sends that entity's applyNo with the typed
 * code to confirm the binding. Each call shows progress first and hides it on both success and
 * error.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputvercode;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.driver.entity.ApplySignResEntity;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;

import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InputVerCodePresenter extends BasePresenter<InputVerCodeContract.View2> implements InputVerCodeContract.Presenter {
    @Override
    public void verifyBindCard(String userId, String applyNo, String tempPwd) {

        view.showProgress();
        ApiClient.getInstance().getApiService().confirmBankCardBinding(userId,applyNo,tempPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        // The result object's text becomes the message that the activity passes to
                        // MessageUtil before opening the result screen.
                        view.showBindResult(true,data.toString());
                        view.hideProgress();
                    }

                    @Override
                    public void handleError(Throwable e, String msg) {
                        // msg comes from PlusResultSubscriber; the activity appends it to the
                        // failure text.
                        view.showBindResult(false,msg);
                        view.hideProgress();
                    }
                });
    }

    @Override
    public void sendVerCode(String userId, String bindCard, String phone) {

        view.showProgress();
        // bindCard is the card number that the activity passes in from its Intent.
        ApiClient.getInstance().getApiService().applyBankCardBinding( userId,bindCard, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<ApplySignResEntity>() {
                    @Override
                    public void handleData(ApplySignResEntity data) {

                        // The view is told first, so the countdown starts and applyNo is stored
                        // before the progress dialog closes.
                        view.onApplySignSuccess(data);
                        view.hideProgress();
                    }

                    @Override
                    public void handleError(Throwable e, String msg) {
                        // A failed send reports nothing else to the view, so applyNo keeps its
                        // earlier value and no countdown starts.
                        view.hideLoading();
                        view.hideProgress();
                    }
                });
    }
}
