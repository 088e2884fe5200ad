package app.driver.api;

import com.torrelio.lcloud.driver.entity.AccountRechargeReq;
import com.torrelio.lcloud.driver.entity.AccountRechargeRes;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

/**
 * Starts a wallet recharge (user/wallet/recharge); success delivers an AccountRechargeRes with the
 * paymentNo and the paySdkParams.
 */
public class RechargeImpl extends PresenterHolder {

    public RechargeImpl(ApiContext presenter) {
        super(presenter);
    }

    public void recharge(final ApiCallbacks.DataCallback callback, final AccountRechargeReq req) {
        ApiClient.getInstance().getApiService().walletRecharge(req.getUserId(), req.getTotalAmount(), req.getPaymentMethod(), req.getUsedTerminal())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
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
