/*
 * Runs the oil screen's three network requests and sends the results to the bound view. Each
 * request shows progress, makes its call on the IO scheduler and delivers on the main thread. It
 * is disposed through AutoDispose, based on the view's lifecycle. That cast requires the view to
 * be a LifecycleOwner, so the request stops when that lifecycle ends.
 */
package com.torrelio.lcloud.driver.mvp2.activity.oil;

import android.arch.lifecycle.LifecycleOwner;

import com.torrelio.lcloud.driver.application.DriverApplication;
import com.torrelio.lcloud.driver.entity.HaveMotorcadeCardEntity;
import com.torrelio.lcloud.driver.entity.HavePersonalCardEntity;
import com.torrelio.lcloud.driver.entity.OilGetH5Entity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.mvp.ui.BasePresenter;

import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class OilPresenterImpl extends BasePresenter<OilContract.OilView> implements OilContract.OilPresenter {
  @Override
  public void requestOilH5(String json) {
    view.showProgress();
    // Wraps the caller's JSON string unchanged as a UTF-8 JSON body.
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    // The endpoint is built by appending the fixed path to the application's base URL.
    ApiClient.getInstance().getApiService().postToUrl(DriverApplication.getBaseUrl() + "h5/partner/common/access",requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
            .subscribe(new Observer<OilGetH5Entity>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(OilGetH5Entity o) {
                // The entity is passed on as is. Only the error path below hides the progress
                // indicator.
                view.showOilH5(o);
              }

              @Override
              public void onError(Throwable e) {
                view.hideProgress();
              }

              @Override
              public void onComplete() {

              }
            });
  }

  @Override
  public void queryPersonalCard(String driverId,String type) {
    view.showProgress();
    ApiClient.getInstance().getApiService().hasPersonalCard(driverId,type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
            .subscribe(new ResultSubscriber<HavePersonalCardEntity>() {

              @Override
              public void handleData(HavePersonalCardEntity baseResult) {
                // Progress is hidden before the result is shown, on both success and error paths.
                view.hideProgress();
                view.showPersonalCard(baseResult,type);
              }

              @Override
              public void handleError(Throwable e, String message) {
                view.hideProgress();
              }

            });
  }

  @Override
  public void queryMotorcadeCard(String driverId,String type) {
    view.showProgress();
    ApiClient.getInstance().getApiService().haveMotorcadeCard(driverId,type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
            .subscribe(new ResultSubscriber<HaveMotorcadeCardEntity>() {

              @Override
              public void handleData(HaveMotorcadeCardEntity baseResult) {
                view.hideProgress();
                view.showMotorcadeCard(baseResult,type);
              }

              @Override
              public void handleError(Throwable e, String message) {
                view.hideProgress();
              }

            });
  }
}
