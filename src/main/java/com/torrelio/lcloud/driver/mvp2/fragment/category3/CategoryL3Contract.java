/*
 * Declares the view and presenter pair for the goods list of one category: the presenter loads a
 * page of goods, and the view receives the result.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.category3;

import com.torrelio.lcloud.driver.entity.ListOfGoodsResBean;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

public interface CategoryL3Contract {

  interface View extends MvpView {
    void showGoods(ListOfGoodsResBean res);
  }

  interface Presenter extends MvpPresenter<View> {
    void loadGoods(String page, String con, String categoryId);
  }
}
