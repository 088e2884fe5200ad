/*
 * Fetches a user's receive-address list for an activity-backed presenter and reports it through a
 * DataCallback. The request runs on an IO thread, results come back on the Android main thread,
 * and the stream is bound to the presenter so it ends when the activity is destroyed.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.AddressManagerRes;
import com.trello.rxlifecycle2.android.ActivityEvent;
import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddressListImpl extends PresenterHolder implements AddressListApi {

    public AddressListImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void getAddressList(final DataCallback callback, final String userId) {
        ApiClient.getInstance().getApiService().getReceiveAddressList(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<List<AddressManagerRes>>() {
                    @Override
                    public void handleData(List<AddressManagerRes> res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // Only the message string is passed on and the Throwable is dropped, so
                        // callers cannot inspect the cause.
                        callback.onError(errorMessage);
                    }
                });

    }
}
