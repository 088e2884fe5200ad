package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import com.blankj.utilcode.util.q0;
import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

/**
 * Submits a card order with the arguments forwarded in their declared order. The loading view is
 * shown before the request and hidden on both outcomes.
 */
public class OilRechargePresenterImpl extends BasePresenter<OilRechargeContract.OilRechargeView> implements OilRechargeContract.OilRechargePresenter {


    @Override
    public void submitCardOrder(String cardNoType, String panOrPhone, String oilAddress, String realAmt, String payPassword) {
        view.showEmptyView();
        ApiClient.getInstance().getApiService().postOilCardOrder(cardNoType, panOrPhone, oilAddress, realAmt, payPassword)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(d.l.a.c_2.a(com.uber.autodispose.android.lifecycle.a_2.a((android.arch.lifecycle.f_2) view)))
                .a(new ResultSubscriber<OilBackOrderEntity>() {
                    @Override
                    public void handleData(OilBackOrderEntity result) {


                        view.hideContentView();
                        view.showCardOrder(result);
                    }

                    @Override
                    public void handleError(Throwable throwable, String errorInfo) {
                        // On failure, showCardOrder is not called, so the view keeps whatever it
                        // showed before.
                        q0.b(errorInfo);
                        view.hideContentView();
                    }
                });
    }
}
