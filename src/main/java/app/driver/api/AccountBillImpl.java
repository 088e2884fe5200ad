/*
 * Sends a fund bill query built from the fields of an AccountBillReq. The network work runs on the
 * io scheduler and delivery happens on the main thread. The subscription is tied to the
 * presenter's lifecycle and ends at ActivityEvent.DESTROY, so no callback runs after the screen is
 * gone. Errors reach the callback only as the message string from ResultSubscriber.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.AccountBillReq;
import com.torrelio.lcloud.driver.entity.AccountBillRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one page of the wallet's fund bill (user/wallet/fundBill/query); success delivers an
 * AccountBillRes.
 */
public class AccountBillImpl extends PresenterHolder {

    public AccountBillImpl(ApiContext presenter) {
        super(presenter);
    }

    public void loadAccountBill(final ApiCallbacks.DataCallback callback, final AccountBillReq req) {
        // The request's fields are passed in this order: user id, page number, page size, sequence
        // flag and subject. req must not be null, since its getters are called directly.
        ApiClient.getInstance().getApiService().queryFundBill(req.getUserId(), req.getPageNum(), req.getPageSize(), req.getSeqFlag(), req.getSubject())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<AccountBillRes>() {
                    @Override
                    public void handleData(AccountBillRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
