/*
 * Pairs a view that is told when a login request succeeds with a presenter that starts that
 * request from an account id, a password and an account name.
 */
package com.torrelio.lcloud.driver.mvp2.activity.perfectaccountinfo;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

public interface PerfectAccountContract {
    interface PerfectAccountView extends MvpView {
        void onLoginSuccess(Object result);
    }

    interface PerfectAccountPresenter extends MvpPresenter<PerfectAccountContract.PerfectAccountView> {
        void login(String accountId, String password, String account );
    }
}
