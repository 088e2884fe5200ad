/*
 * Fetches the nested goods categories for the browser and reports the outcome to the attached
 * view. The request runs on an I/O thread, the result returns on the main thread, and the
 * subscription ends with the view's lifecycle. Unlike the tab strip's presenter, it calls only
 * showCategories or hideLoading, and the view hides its own progress bar.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab2;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.driver.entity.CategoryResBean;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDispose;

import java.util.List;

public class Tab2Presenter extends BasePresenter<Tab2Contract.View2> implements Tab2Contract.Presenter {


    @Override
    public void loadCategories(String level, String parentId) {
        ApiClient.getInstance()
                .getApiService()
                .getGoodsCategories(level, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<List<CategoryResBean>>() {
                    @Override
                    public void handleData(List<CategoryResBean> bean) {
                        view.showCategories(bean);
                    }

                    @Override
                    public void handleError(Throwable e, String msg) {
                        view.hideLoading();
                    }
                });
    }
}
