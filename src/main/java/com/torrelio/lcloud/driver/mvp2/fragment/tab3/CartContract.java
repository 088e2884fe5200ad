/*
 * Defines the two sides of the shopping-cart screen: the presenter takes requests to load a user's
 * cart, change a goods quantity or delete cart entries, and reports each outcome back through the
 * view's callbacks, with a boolean for update and delete.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab3;

import com.torrelio.lcloud.driver.entity.ShopCartListResBean;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

import java.util.List;

public interface CartContract {
    interface CartView extends MvpView {
        void showCartList(List<ShopCartListResBean> list);

        /**
         * 更新商品数量返回
         */
        void  onUpdateResult(boolean success);
        // 删除商品返回
        void  onDeleteResult(boolean success);

    }


    interface CartPresenter extends MvpPresenter<CartView> {
        /**
         * 更新商品数量
         */
        void updateCartNum(String userId, String cartId, String goodsId, String num);

        /**
         * 加载购物车列表
         */
        void loadCartList(String userId);

        /**删除购物车中的商品
         */
        void deleteCartItems(String cartIds);
    }
}
