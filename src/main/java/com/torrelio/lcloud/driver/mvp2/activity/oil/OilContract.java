/*
 * Pairs the oil screen's view and presenter. The presenter queries card status or requests H5
 * data, and the view shows the results. The type argument passed to a query comes back unchanged
 * in the matching show callback.
 */
package com.torrelio.lcloud.driver.mvp2.activity.oil;

import com.torrelio.lcloud.driver.entity.HaveMotorcadeCardEntity;
import com.torrelio.lcloud.driver.entity.HavePersonalCardEntity;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

public interface OilContract {
  interface OilView extends MvpView {

    /**
     * 显示个人加油卡卡状态
     * @param baseResult
     */
    void showPersonalCard(HavePersonalCardEntity baseResult,String type);

    /**
     * 显示车队加油卡卡状态
     * @param baseResult
     */
    void showMotorcadeCard(HaveMotorcadeCardEntity baseResult,String type);

    /**
     * Receives the result of requestOilH5 as an untyped object.
     */
    void showOilH5(Object baseResult);
  }

  interface OilPresenter extends MvpPresenter<OilView> {

    /**
     * 查询个人加油卡状态
     * @param driverId
     */
    void queryPersonalCard(String driverId,String type);

    /**
     * 查询车队加油卡状态
     * @param driverId
     */
    void queryMotorcadeCard(String driverId,String type);

    /**
     * The argument is sent as an already serialized JSON request body.
     */
    void requestOilH5(String json);
  }
}
