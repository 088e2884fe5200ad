/*
 * Fetches first-level categories for the tab strip and reports the outcome to the attached view.
 * The request runs on an I/O thread, its result comes back on the main thread, and the
 * subscription is tied to the view's lifecycle. On success the view gets showCategories and then
 * hideProgress; on failure it gets hideLoading and then hideProgress.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.tab1nav;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.driver.entity.Category1ResBean;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDispose;

import java.util.List;

public class Tab1Presenter extends BasePresenter<Tab1Contract.View2> implements Tab1Contract.Presenter {
    @Override
    public void loadCategories(String level, String parentId) {
        // view is cast to LifecycleOwner, so the attached view must be one, as a support Fragment
        // is. AutoDispose disposes the subscription at the matching lifecycle end event, after
        // which no callback reaches the view.
        ApiClient.getInstance()
                .getApiService()
                .getCategoryLevel1(level, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<List<Category1ResBean>>() {
                    @Override
                    public void handleData(List<Category1ResBean> bean) {
                        // showCategories runs before hideProgress, so the spinner stays until
                        // the pages are built.
                        view.showCategories(bean);
                        view.hideProgress();
                    }
                    @Override
                    public void handleError(Throwable e, String msg) {
                        // Shows the reset button first. hideProgress then hides the spinner, so
                        // the user is never left with neither.
                        view.hideLoading();
                        view.hideProgress();

                    }
                });
    }

}
