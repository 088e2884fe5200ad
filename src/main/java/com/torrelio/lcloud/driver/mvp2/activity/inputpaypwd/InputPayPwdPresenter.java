/*
 * Sends the unbind request on an IO thread and delivers the outcome to the view on the main
 * thread. The view must also be a LifecycleOwner, because the cast feeds AutoDispose, which drops
 * the subscription when that lifecycle ends. Both paths report the result first and then hide the
 * progress dialog shown at the start.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputpaypwd;

import android.arch.lifecycle.LifecycleOwner;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;

import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InputPayPwdPresenter extends BasePresenter<InputPayPwdContract.View2> implements InputPayPwdContract.Presenter {

    @Override
    public void unbindBankCard(String userId, String bindId, String payPwd) {

        view.showProgress();
        ApiClient.getInstance().getApiService().unbindBankCard(userId,bindId,payPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        // On success the result object's text becomes the message, which the
                        // activity only logs.
                        view.showUnbindResult(true,data.toString());
                        view.hideProgress();
                    }

                    @Override
                    public void handleError(Throwable e, String msg) {
                        // msg is the error text supplied by PlusResultSubscriber; the activity
                        // logs it and finishes.
                        view.showUnbindResult(false,msg);
                        view.hideProgress();
                    }
                });
    }
}
