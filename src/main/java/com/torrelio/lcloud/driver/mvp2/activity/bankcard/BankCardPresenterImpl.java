package com.torrelio.lcloud.driver.mvp2.activity.bankcard;

import com.torrelio.lcloud.driver.entity.BankCardListResEntity;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import d.l.a.c_2;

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
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(c_2.a(com.uber.autodispose.android.lifecycle.a_2.a((android.arch.lifecycle.f_2) view)))
                .a(new ResultSubscriber<List<BankCardListResEntity>>() {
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
