/*
 * Sends the product detail and add-to-cart requests from ApiClient on the io scheduler and
 * delivers their results on the main thread to the attached view. Each subscription is tied to the
 * view's lifecycle through AutoDispose. The view is cast to LifecycleOwner, so a view that is not
 * one fails with ClassCastException. Results reach the screen only through the View2 callbacks and
 * hideLoading and hideProgress.
 */
package com.torrelio.lcloud.driver.mvp2.activity.goodinfo;

import com.torrelio.lcloud.driver.entity.GoodInfoResBean;

import app.mvp.ui.BasePresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodInfoPresenter extends BasePresenter<GoodInfoContract.View2> implements GoodInfoContract.Presenter {


    @Override
    public void loadGoodInfo(String id) {
        // The cast to LifecycleOwner runs when the call is made; AutoDispose then disposes the
        // request at the matching lifecycle end event, so no callback arrives after that point.
        ApiClient.getInstance().getApiService().getGoodsDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<GoodInfoResBean>() {
            @Override
            public void handleData(GoodInfoResBean orderGoodsSResData) {
                // Data is handed over before hideProgress, so the page is filled while the loading
                // indicators are still up.
                view.showGoodsInfo(orderGoodsSResData);
                view.hideProgress();
            }

            @Override
            public void handleError(Throwable throwable, String msg) {
                // hideLoading shows the failure toast and retry button. hideProgress then
                // removes the spinner.
                view.hideLoading();
                view.hideProgress();

            }


        });

    }

    @Override
    public void addToCart(String userId,String goodsId, String quantity,String skuKey) {
        // All four values are passed on as given; the response body is not looked at.
        ApiClient.getInstance().getApiService().addShoppingCartGoods(userId,goodsId,quantity,skuKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object result) {
                        // Any delivered result counts as success; its content is not checked.
                        view.onAddCartResult(true);
                    }

                    @Override
                    public void handleError(Throwable t, String msg) {
                        // Failure reaches the view only as false, without the message.
                        view.onAddCartResult(false);
                    }
                });
    }



}
