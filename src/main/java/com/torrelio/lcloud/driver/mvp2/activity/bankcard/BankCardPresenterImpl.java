package com.torrelio.lcloud.driver.mvp2.activity.bankcard;

import com.torrelio.lcloud.driver.entity.BankCardListResEntity;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import com.uber.autodispose.AutoDispose;

import java.util.List;

public class BankCardPresenterImpl extends BasePresenter<BankCardContract.BankCardView> implements BankCardContract.BankCardPresenter {
    @Override
    public void loadBankCards(String userid) {
        // Shows the loading dialog before the request. Both the success path and the error path
        // call hideContentView to dismiss it.
        view.showEmptyView();
        // The subscription is scoped to the view's lifecycle through AutoDispose. The view is cast
        // for this, so it must be an instance of that lifecycle type.
        ApiClient.getInstance().getApiService()
                .getBankCardList(userid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from((android.arch.lifecycle.LifecycleOwner) view)))
                .subscribe(new ResultSubscriber<List<BankCardListResEntity>>() {
                    @Override
                    public void handleData(List<BankCardListResEntity> resEntities) {
                        // The data is shown before the dialog is hidden.
                        view.showBankCards(resEntities);
                        view.hideContentView();
                    }

                    @Override
                    public void handleError(Throwable throwable, String errorMsg) {
                        view.hideLoading();
                        view.hideContentView();
                    }
                });
    }
}
