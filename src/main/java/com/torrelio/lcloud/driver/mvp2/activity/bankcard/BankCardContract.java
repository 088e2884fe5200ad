/*
 * Declares the two sides of the bank-card screen: the presenter loads cards for a user id, and the
 * view receives the resulting list.
 */
package com.torrelio.lcloud.driver.mvp2.activity.bankcard;

import com.torrelio.lcloud.driver.entity.BankCardListResEntity;

import app.mvp.ui.MvpPresenter;
import app.mvp.ui.MvpView;

import java.util.List;

public interface BankCardContract {
    interface BankCardView extends MvpView {
        void showBankCards(List<BankCardListResEntity> bankCardListResEntities);
    }

    interface BankCardPresenter extends MvpPresenter<BankCardView> {
        void loadBankCards(String userid);
    }
}
