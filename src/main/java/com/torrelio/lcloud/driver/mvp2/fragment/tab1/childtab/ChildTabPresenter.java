/*
 * Fetches data for ChildTabFragment from the app's API service and hands it to the view. Each
 * request subscribes on an io thread, is observed on the main thread and is disposed by
 * AutoDispose with the view's lifecycle, so the attached view must be a LifecycleOwner such as the
 * fragment. Successful replies go to showCategories or showGoods; each failure only calls
 * hideLoading, which in the fragment ends the refresh header or footer. A successful category
 * reply alone does not end a refresh, so the header waits for the goods reply or a failure.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.childtab;

import com.torrelio.lcloud.driver.entity.Category1ResBean;
import com.torrelio.lcloud.driver.entity.ListOfGoodsResBean;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChildTabPresenter extends BasePresenter<ChildTabContract.View2> implements ChildTabContract.Presenter {

    @Override
    public void loadCategories(String grade, String parentId) {
        // grade and parentId are sent as given; the fragment passes "2" and its own category id.
        ApiClient.getInstance().getApiService().getCategoryLevel1(grade,parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<List<Category1ResBean>>(){

                    @Override
                    public void handleData(List<Category1ResBean> category1ResBeans) {
                        view.showCategories(category1ResBeans);
                    }

                    @Override
                    public void handleError(Throwable t, String error) {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void loadGoods(String pageNo, String pageSize, String categoryId) {
        // Page number, page size and category id are sent as given; the fragment always asks for
        // pages of "10".
        ApiClient.getInstance().getApiService().queryGoods(pageNo,pageSize,categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<ListOfGoodsResBean>(){

                    @Override
                    public void handleData(ListOfGoodsResBean listOfGoodsResBean) {
                        view.showGoods(listOfGoodsResBean);
                    }

                    // The error text is not shown; the view only stops its loading indicators.
                    @Override
                    public void handleError(Throwable t, String error) {
                        view.hideLoading();
                    }
                });
    }
}
