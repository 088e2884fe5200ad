package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

/**
 * The view receives showCreateOrder only after submitCreateOrder succeeds. Loading uses the view's
 * showProgress and hideProgress pair.
 */
public interface OilCreateContract {

    interface OilCreatePresenter extends MvpPresenter<OilCreateView> {


        void submitCreateOrder(String userid,String realname,String cardNo,String mob,String carNo,String orderType,String payType);
    }

    interface OilCreateView extends MvpView {


        void showCreateOrder(OilBackOrderEntity oilBackOrderEntity);

    }
}
