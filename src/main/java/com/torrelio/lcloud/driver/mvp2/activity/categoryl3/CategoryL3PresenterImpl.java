/*
 * Requests the categories of a given grade under a parent id and passes them to the view; unlike
 * the bank-card presenter, it does not show progress first. The request runs on the io scheduler
 * and delivers on the main thread, and AutoDispose drops it when the view's lifecycle ends. The
 * cast to LifecycleOwner requires the view to be one.
 */
package com.torrelio.lcloud.driver.mvp2.activity.categoryl3;

import com.torrelio.lcloud.driver.entity.Category1ResBean;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CategoryL3PresenterImpl extends BasePresenter<CategoryL3Contract.CategoryL3View> implements CategoryL3Contract.CategoryL3Presenter {

    @Override
    public void loadCategories(String grade, String id) {
        // The grade argument selects the level; CategoryL3Activity passes "3" here.
        ApiClient.getInstance().getApiService()
                .getCategoryLevel1(grade, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<List<Category1ResBean>>() {
                    @Override
                    public void handleData(List<Category1ResBean> category1Resbeans) {
                        // The list is passed on as received, and the view inserts into it, so the
                        // response list must be mutable.
                        view.showCategories(category1Resbeans);
                    }

                    @Override
                    public void handleError(Throwable throwable, String errorMsg) {
                        // On error the view gets no categories, so no tabs or pages are built;
                        // errorMsg is not shown.
                        view.hideLoading();
                    }
                });
    }
}
