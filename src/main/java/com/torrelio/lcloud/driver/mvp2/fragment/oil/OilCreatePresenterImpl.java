package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import com.blankj.utilcode.util.q0;
import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;

import app.mvp.ui.BasePresenter;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

/**
 * Creates an order with the seven arguments passed to postOilCreateOrder unchanged and in order.
 * The loading view is shown first and hidden on both outcomes.
 */
public class OilCreatePresenterImpl extends BasePresenter<OilCreateContract.OilCreateView> implements OilCreateContract.OilCreatePresenter {


    @Override
    public void submitCreateOrder(String userid,String realname,String cardNo,String mob,String carNo,String orderType,String payType) {
        view.showEmptyView();
        ApiClient.getInstance().getApiService().postOilCreateOrder(userid,realname,cardNo,mob,carNo,orderType,payType)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(d.l.a.c_2.a(com.uber.autodispose.android.lifecycle.a_2.a((android.arch.lifecycle.f_2) view)))
                .a(new ResultSubscriber<OilBackOrderEntity>() {
                    @Override
                    public void handleData(OilBackOrderEntity result) {


                        view.hideContentView();
                        view.showCreateOrder(result);
                    }

                    @Override
                    public void handleError(Throwable throwable, String errorInfo) {
                        // On failure, showCreateOrder is not called, so the caller cannot tell an
                        // error from a pending request.
                        q0.b(errorInfo);
                        view.hideContentView();
                    }
                });
    }
}
