/*
 * Runs four account and payment requests, each creating its helper with the stored ApiContext and
 * reporting to the ProgressCallback view through onProgress with a distinct step: 1 recharge, 2
 * driver payment, 3 payment order and 4 account query. Every method returns without sending when
 * no view is attached, calls onComplete2 first, and routes all failures to the shared onError.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.AccountRechargeReq;
import com.torrelio.lcloud.driver.entity.PayMentOrderReq;

import app.driver.api.AccountQueryImpl;
import app.driver.api.ApiCallbacks.DataCallback;
import app.driver.api.InvoiceApi;
import app.driver.api.PaymentOrderApi;
import app.driver.api.RechargeImpl;
import app.ui.callback.ProgressCallback;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;

public class RechargePresenter extends WeakViewAttacher<ProgressCallback> {

    private ApiContext context;

    public RechargePresenter(ApiContext context) {
        this.context = context;
    }

    public void recharge(AccountRechargeReq reqBean) {

        if (getView() == null) {
            return;
        }

        getView().onComplete2();

        // RechargeImpl receives the request bean unchanged; its result is step 1.
        new RechargeImpl(context).recharge(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                getView().onProgress(1, obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, reqBean);
    }

    public void queryDriverPayment(String driverId) {
        if (getView() == null) {
            return;
        }

        getView().onComplete2();
        // The driver payment query goes through InvoiceApi and reports step 2.
        new InvoiceApi(context).getDriverPayment(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                getView().onProgress(2, obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, driverId);
    }

    public void queryAccount(String driverId) {

        if (getView() == null) {
            return;
        }

        getView().onComplete2();

        new AccountQueryImpl(context).queryAccount(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The account query is step 4; step 3 belongs to createPaymentOrder below, so the
                // numbers do not follow method order.
                getView().onProgress(4, obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, driverId);
    }

    public void createPaymentOrder(PayMentOrderReq reqBean) {

        if (getView() == null) {
            return;
        }

        getView().onComplete2();

        // A PaymentOrderApi is built per call; the created order's result arrives as step 3.
        new PaymentOrderApi(context).createPaymentOrder(new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                getView().onProgress(3, obj);
            }

            @Override
            public void onError(String errorMsg) {
                getView().onError(errorMsg);
            }
        }, reqBean);
    }
}
