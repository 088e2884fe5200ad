/*
 * Loads a page of goods for a category and sends the result to the attached view. The request runs
 * on an IO thread, callbacks run on the main thread, and the subscription is tied to the view's
 * lifecycle.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.category3;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.driver.entity.ListOfGoodsResBean;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CategoryL3Presenter extends BasePresenter<CategoryL3Contract.View> implements CategoryL3Contract.Presenter {


  @Override
  public void loadGoods(String page, String con, String categoryId) {
    // The view is cast to LifecycleOwner, so it must be a lifecycle-aware fragment or activity;
    // AutoDispose then ends the subscription with that lifecycle.
    ApiClient.getInstance().getApiService()
        .queryGoods(page, con, categoryId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
        .subscribe(new ResultSubscriber<ListOfGoodsResBean>() {
          @Override
          public void handleData(ListOfGoodsResBean res) {
            view.showGoods(res);
          }

          @Override
          public void handleError(Throwable throwable, String msg) {
            // On failure only hideLoading is called; in CategoryL3Fragment this steps page back
            // and closes the refresh or load-more indicator.
            view.hideLoading();
          }
        });
  }


}
