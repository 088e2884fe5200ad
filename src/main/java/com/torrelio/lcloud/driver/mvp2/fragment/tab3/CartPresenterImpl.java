package com.torrelio.lcloud.driver.mvp2.fragment.tab3;

import com.torrelio.lcloud.driver.entity.ShopCartListResBean;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;

import d.l.a.c_2;

import java.util.List;

/**
 * Each request is tied to the view's lifecycle through AutoDispose. The view must also be an
 * instance of the type it is cast to, or the cast throws ClassCastException.
 */
public class CartPresenterImpl extends BasePresenter<CartContract.CartView> implements CartContract.CartPresenter {

    @Override
    public void updateCartNum(String userId, String cartId, String goodsId, String num) {
        // showEmptyView here pairs with hideContentView in both callbacks. loadCartList does not
        // use this pair.
        view.showEmptyView();
        ApiClient.getInstance()
                .getApiService()
                .updateCartNum(userId, cartId, goodsId, num)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(com.uber.autodispose.android.lifecycle.a_2
                        .a((android.arch.lifecycle.f_2) view)))
                .a(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        // The view receives the result before hideContentView runs, in both
                        // callbacks.
                        view.onUpdateResult(true);
                        view.hideContentView();
                    }

                    @Override
                    public void handleError(Throwable throwable, String message) {
                        view.onUpdateResult(false);
                        view.hideContentView();
                    }

                });
    }

    @Override
    public void loadCartList(String userId) {
        // Errors reach only hideLoading, which ends the pull refresh. No message is shown and the
        // current cart stays.
        ApiClient.getInstance()
                .getApiService()
                .getShopCartList(userId)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(com.uber.autodispose.android.lifecycle.a_2.a((android.arch.lifecycle.f_2) view)))
                .a(new ResultSubscriber<List<ShopCartListResBean>>() {
                    @Override
                    public void handleData(List<ShopCartListResBean> shopCartListResBeen) {
                        view.showCartList(shopCartListResBeen);
                    }

                    @Override
                    public void handleError(Throwable throwable, String message) {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void deleteCartItems(String cartIds) {
        view.showEmptyView();
        ApiClient.getInstance()
                .getApiService()
                .deleteShopCart(cartIds)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(com.uber.autodispose.android.lifecycle.a_2.a((android.arch.lifecycle.f_2) view)))
                .a(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        // On success the view rebuilds the cart locally from its selection flags,
                        // without another load.
                        view.onDeleteResult(true);
                        view.hideContentView();
                    }

                    @Override
                    public void handleError(Throwable throwable, String message) {
                        view.onDeleteResult(false);
                        view.hideContentView();
                    }

                });
    }
}
