/*
 * Starts a wallet top-up from an AccountRechargeReq and returns the typed response to a
 * DataCallback. The call runs on the io scheduler and results arrive on the main thread. The
 * stream stops at the presenter's DESTROY event.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.AccountRechargeReq;
import com.torrelio.lcloud.driver.entity.AccountRechargeRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts a wallet recharge (user/wallet/recharge); success delivers an AccountRechargeRes with the
 * paymentNo and the paySdkParams.
 */
public class RechargeImpl extends PresenterHolder {

    public RechargeImpl(ApiContext presenter) {
        super(presenter);
    }

    public void recharge(final ApiCallbacks.DataCallback callback, final AccountRechargeReq req) {
        // Four values, in order: user id, total amount, payment method and terminal. The amount is
        // sent exactly as req holds it.
        ApiClient.getInstance().getApiService().walletRecharge(req.getUserId(), req.getTotalAmount(), req.getPaymentMethod(), req.getUsedTerminal())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<AccountRechargeRes>() {
                    @Override
                    public void handleData(AccountRechargeRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
