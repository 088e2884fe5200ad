package app.driver.api;

import com.torrelio.lcloud.driver.entity.AccountBalanceRes;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

/**
 * Reads the wallet balance of a user (user/wallet/balance); success delivers an AccountBalanceRes.
 */
public class AccountQueryImpl extends PresenterHolder {

    public AccountQueryImpl(ApiContext presenter) {
        super(presenter);
    }

    public void queryAccount(final ApiCallbacks.DataCallback callback, final String userId) {
        ApiClient.getInstance().getApiService().getWalletBalance(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<AccountBalanceRes>() {
                    @Override
                    public void handleData(AccountBalanceRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
