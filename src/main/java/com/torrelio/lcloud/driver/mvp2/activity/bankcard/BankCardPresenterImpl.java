/*
 * Fetches a user's card list and hands it to the attached view, calling the view's progress
 * methods before and after the request. The request runs on the io scheduler and delivers on the
 * main thread. AutoDispose ties the subscription to the view's lifecycle so it is dropped when
 * that lifecycle ends.
 */
package com.torrelio.lcloud.driver.mvp2.activity.bankcard;

import com.torrelio.lcloud.driver.entity.BankCardListResEntity;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BankCardPresenterImpl extends BasePresenter<BankCardContract.BankCardView> implements BankCardContract.BankCardPresenter {
    @Override
    public void loadBankCards(String userid) {
        // Shows the loading dialog before the request. Both the success path and the error path
        // call hideProgress to dismiss it.
        view.showProgress();
        ApiClient.getInstance().getApiService()
                .getBankCardList(userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<List<BankCardListResEntity>>() {
                    @Override
                    public void handleData(List<BankCardListResEntity> resEntities) {
                        view.showBankCards(resEntities);
                        view.hideProgress();
                    }

                    @Override
                    public void handleError(Throwable throwable, String errorMsg) {
                        // On failure the current list is left unchanged; only the indicators are
                        // hidden, and errorMsg is not shown.
                        view.hideLoading();
                        view.hideProgress();
                    }
                });
    }
}
