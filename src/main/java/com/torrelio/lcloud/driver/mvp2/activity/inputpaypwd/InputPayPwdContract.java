/*
 * Defines both sides of the card-unbind screen: the presenter takes the user, card and digested
 * password, and reports the outcome through showUnbindResult.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputpaypwd;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

public interface InputPayPwdContract {
    interface View2 extends MvpView {
        void showUnbindResult(boolean isSuccess,String msg);
    }

    interface Presenter extends MvpPresenter<View2> {
        void unbindBankCard(String userId, String bindId, String payPwd);
    }
}
