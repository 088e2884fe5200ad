/*
 * Runs the three cart requests against the API service and routes each result back to the bound
 * view. Every request runs on an IO thread, delivers its callback on the main thread and is tied
 * to the view's lifecycle, so the view must also be a LifecycleOwner. Quantity changes and
 * deletions wrap the call in showProgress and hideProgress and answer with true or false. The list
 * load instead hands its data to showCartList and, on error, calls hideLoading.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab3;

import com.torrelio.lcloud.driver.entity.ShopCartListResBean;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CartPresenterImpl extends BasePresenter<CartContract.CartView> implements CartContract.CartPresenter {

    @Override
    public void updateCartNum(String userId, String cartId, String goodsId, String num) {
        // showProgress here pairs with hideProgress in both callbacks. loadCartList does not
        // use this pair.
        view.showProgress();
        // The cast to LifecycleOwner throws if the view is not one; AutoDispose then drops the
        // subscription when the lifecycle ends, so no callback reaches a destroyed view.
        ApiClient.getInstance()
                .getApiService()
                .modifyCartGoods(userId, cartId, goodsId, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from((LifecycleOwner) view)))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        // The view receives the result before hideProgress runs, in both
                        // callbacks.
                        view.onUpdateResult(true);
                        view.hideProgress();
                    }

                    @Override
                    public void handleError(Throwable throwable, String message) {
                        view.onUpdateResult(false);
                        view.hideProgress();
                    }

                });
    }

    @Override
    public void loadCartList(String userId) {
        // No progress dialog here: the fragment's pull-to-refresh header is the indicator, and
        // showCartList and hideLoading are the two ways it gets closed.
        ApiClient.getInstance()
                .getApiService()
                .getCartList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<List<ShopCartListResBean>>() {
                    @Override
                    public void handleData(List<ShopCartListResBean> shopCartListResBeen) {
                        view.showCartList(shopCartListResBeen);
                    }

                    @Override
                    public void handleError(Throwable throwable, String message) {
                        // An error only calls hideLoading, so the view keeps its last list; the
                        // fragment's override of hideLoading also ends the refresh animation.
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void deleteCartItems(String cartIds) {
        view.showProgress();
        // cartIds is passed through unchanged; the fragment sends a comma-joined list of selected
        // cart ids.
        ApiClient.getInstance()
                .getApiService()
                .deleteCartGoods(cartIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        view.onDeleteResult(true);
                        view.hideProgress();
                    }

                    @Override
                    public void handleError(Throwable throwable, String message) {
                        view.onDeleteResult(false);
                        view.hideProgress();
                    }

                });
    }
}
