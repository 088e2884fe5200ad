/*
 * Defines the bind-by-SMS contract: the presenter requests a code for a card and phone, then
 * confirms the binding with applyNo and the typed code. The view receives the entity carrying
 * applyNo and the final outcome.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputvercode;

import com.torrelio.lcloud.driver.entity.ApplySignResEntity;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

public interface InputVerCodeContract {
    interface View2 extends MvpView {
        void showBindResult(boolean isSuccess,String msg);

        void onApplySignSuccess(ApplySignResEntity data);
    }

    interface Presenter extends MvpPresenter<View2> {
        void verifyBindCard(String userId, String applyNo, String tempPwd);

        void sendVerCode(String userId, String bindCard, String phone);
    }
}
