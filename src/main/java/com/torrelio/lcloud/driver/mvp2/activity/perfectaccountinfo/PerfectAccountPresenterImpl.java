package com.torrelio.lcloud.driver.mvp2.activity.perfectaccountinfo;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import d.l.a.c_2;

public class PerfectAccountPresenterImpl extends BasePresenter<PerfectAccountContract.PerfectAccountView> implements PerfectAccountContract.PerfectAccountPresenter {
    @Override
    public void login(String accountId,String password, String account) {
        // Shows the loading dialog before the request. Both callbacks hide it first, so it closes
        // whether the login succeeds or fails.
        view.showEmptyView();
        // request on the io scheduler, deliver on the main thread, disposed with the view's lifecycle
        ApiClient.getInstance().getApiService().login(accountId,password, account)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(com.uber.autodispose.android.lifecycle.a_2.a((android.arch.lifecycle.f_2) view)))
                .a(new PlusResultSubscriber<Object>() {
                    @Override
                    public void handleResult(Object result) {
                        view.hideContentView();
                        view.onLoginSuccess(result);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMsg) {
                        view.hideContentView();
                        view.showToast(errorMsg);
                    }
                });
    }
}
