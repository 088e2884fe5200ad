/*
 * Defines both sides of the product detail screen: the presenter loads a product by id and adds a
 * chosen variant to the cart, and reports back through View2's two callbacks.
 */
package com.torrelio.lcloud.driver.mvp2.activity.goodinfo;

import com.torrelio.lcloud.driver.entity.GoodInfoResBean;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

public interface GoodInfoContract {

    interface View2 extends MvpView {

        void showGoodsInfo(GoodInfoResBean info);

        void onAddCartResult(boolean result);


    }


    interface Presenter extends MvpPresenter<View2> {

        void loadGoodInfo(String id);
       void addToCart(String userId,String goodsId, String quantity,String skuKey);

    }

}
