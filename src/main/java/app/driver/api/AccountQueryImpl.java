/*
 * Fetches one user's wallet balance through the shared ApiClient service, running the call on the
 * io scheduler and delivering to the DataCallback on the main thread. The result stream is bound
 * to the presenter's ActivityEvent.DESTROY, so a response that arrives after the screen is
 * destroyed never reaches the callback.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.AccountBalanceRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the wallet balance of a user (user/wallet/balance); success delivers an AccountBalanceRes.
 */
public class AccountQueryImpl extends PresenterHolder {

    public AccountQueryImpl(ApiContext presenter) {
        super(presenter);
    }

    public void queryAccount(final ApiCallbacks.DataCallback callback, final String userId) {
        ApiClient.getInstance().getApiService().getWalletBalance(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<AccountBalanceRes>() {
                    @Override
                    public void handleData(AccountBalanceRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // Only the message string reaches the callback; the Throwable is not
                        // passed on.
                        callback.onError(errorMessage);
                    }
                });
    }
}
