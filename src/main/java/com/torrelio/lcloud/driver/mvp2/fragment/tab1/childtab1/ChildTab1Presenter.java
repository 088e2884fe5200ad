/*
 * Fetches banners and special-area lists for the mall home tab from the app's API service and
 * passes them to the view. Both requests subscribe on an io thread, deliver on the main thread and
 * are disposed with the view's lifecycle through AutoDispose, so the view must be a
 * LifecycleOwner. Success goes to showBanners or showCategoryAreas; any failure calls hideLoading
 * so the fragment's refresh header closes.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.childtab1;

import com.torrelio.lcloud.driver.entity.BannerListResBean;
import com.torrelio.lcloud.driver.entity.CategoryAreaResBean;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChildTab1Presenter extends BasePresenter<ChildTab1Contract.View2> implements ChildTab1Contract.Presenter {

    @Override
    public void loadBanners() {
        // The banner list is handed to the view unchanged; showBanners reads its size, so it
        // expects a non-null list.
        ApiClient.getInstance().getApiService().getHomeBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<List<BannerListResBean>>(){

                    @Override
                    public void handleData(List<BannerListResBean> bannerListResBeans) {
                        view.showBanners(bannerListResBeans);
                    }

                    @Override
                    public void handleError(Throwable t, String error) {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void loadCategoryAreas() {
        ApiClient.getInstance().getApiService().getSpecialAreaList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<List<CategoryAreaResBean>>(){

                    @Override
                    public void handleData(List<CategoryAreaResBean> categoryAreaResBeans) {
                        view.showCategoryAreas(categoryAreaResBeans);
                    }

                    @Override
                    public void handleError(Throwable t, String error) {
                        // A failure of either request lands here, so one failed call ends the
                        // shared refresh even while the other request is still pending.
                        view.hideLoading();
                    }
                });
    }

}
