package com.torrelio.lcloud.driver.mvp2.activity.categoryl3;

import com.torrelio.lcloud.driver.entity.Category1ResBean;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import d.l.a.c_2;

import java.util.List;

public class CategoryL3PresenterImpl extends BasePresenter<CategoryL3Contract.CategoryL3View> implements CategoryL3Contract.CategoryL3Presenter {

    /**
     * This shows no loading view before the request. On error only hideLoading runs, and no tabs
     * are built.
     */
    @Override
    public void loadCategories(String grade, String id) {
        ApiClient.getInstance().getApiService()
                .getCategoryList(grade, id)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(com.uber.autodispose.android.lifecycle.a_2.a((android.arch.lifecycle.f_2) view)))
                .a(new ResultSubscriber<List<Category1ResBean>>() {
                    @Override
                    public void handleData(List<Category1ResBean> category1Resbeans) {
                        // The list goes to the view unchanged, and the view inserts its "全部" entry
                        // into it.
                        view.showCategories(category1Resbeans);
                    }

                    @Override
                    public void handleError(Throwable throwable, String errorMsg) {
                        view.hideLoading();
                    }
                });
    }
}
