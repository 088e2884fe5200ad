package com.torrelio.lcloud.driver.mvp2.fragment.tab1.childtab;

import com.torrelio.lcloud.driver.entity.Category1ResBean;
import com.torrelio.lcloud.driver.entity.ListOfGoodsResBean;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import d.l.a.c_2;

import java.util.List;

/**
 * Both requests follow the same chain. The view is cast to the type used for AutoDispose scoping,
 * so a view of another type fails with a ClassCastException when the request starts.
 */
public class ChildTabPresenter extends BasePresenter<ChildTabContract.View2> implements ChildTabContract.Presenter {

    @Override
    public void loadCategories(String grade, String parentId) {
        ApiClient.getInstance().getApiService().getCategories(grade,parentId)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(com.uber.autodispose.android.lifecycle.a_2.a((android.arch.lifecycle.f_2) view)))
                .a(new ResultSubscriber<List<Category1ResBean>>(){

                    @Override
                    public void handleData(List<Category1ResBean> category1ResBeans) {
                        // The reply is passed on unchecked; showCategories ignores a null list.
                        view.showCategories(category1ResBeans);
                    }

                    @Override
                    public void handleError(Throwable t, String error) {
                        // Errors only end the loading state. No data callback runs, so the view
                        // keeps its current content.
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void loadGoods(String pageNo, String pageSize, String categoryId) {
        ApiClient.getInstance().getApiService().getGoodsList(pageNo,pageSize,categoryId)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(com.uber.autodispose.android.lifecycle.a_2.a((android.arch.lifecycle.f_2) view)))
                .a(new ResultSubscriber<ListOfGoodsResBean>(){

                    @Override
                    public void handleData(ListOfGoodsResBean listOfGoodsResBean) {
                        view.showGoods(listOfGoodsResBean);
                    }

                    @Override
                    public void handleError(Throwable t, String error) {
                        view.hideLoading();
                    }
                });
    }
}
