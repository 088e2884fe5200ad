package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

/**
 * The view receives showCardOrder only after submitCardOrder succeeds. Loading uses the view's
 * showProgress and hideProgress pair.
 */
public interface OilRechargeContract {

    interface OilRechargePresenter extends MvpPresenter<OilRechargeView> {
        void submitCardOrder(String cardNoType, String panOrPhone, String oilAddress, String realAmt, String payPassword);
    }

    interface OilRechargeView extends MvpView {


        void showCardOrder(OilBackOrderEntity oilBackOrderEntity);

    }
}
