/*
 * Sends the account id, password and account to the API's updateUserSetting call and reports the
 * outcome to the attached view. Progress is shown before the request, and either outcome hides it
 * before onLoginSuccess or showToast runs. The subscription ends with the view's lifecycle.
 */
package com.torrelio.lcloud.driver.mvp2.activity.perfectaccountinfo;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PerfectAccountPresenterImpl extends BasePresenter<PerfectAccountContract.PerfectAccountView> implements PerfectAccountContract.PerfectAccountPresenter {
    @Override
    public void login(String accountId,String password, String account) {
        view.showProgress();
        // request on the io scheduler, deliver on the main thread, disposed with the view's lifecycle
        ApiClient.getInstance().getApiService().updateUserSetting(accountId,password, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object result) {
                        view.hideProgress();
                        view.onLoginSuccess(result);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMsg) {
                        view.hideProgress();
                        // The message shown is the errorMsg supplied by PlusResultSubscriber, not
                        // the Throwable itself.
                        view.showToast(errorMsg);
                    }
                });
    }
}
