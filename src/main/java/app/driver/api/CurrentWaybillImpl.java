/*
 * Fetches the ongoing waybills for a user through the single-string contract and passes the list
 * to a DataCallback. The request runs on an IO thread, results arrive on the main thread, and the
 * stream is bound to the hosting fragment until its DESTROY event.
 */
package app.driver.api;

import app.mvp.base.BaseFragment;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.WaybillCurrentRes;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CurrentWaybillImpl extends PresenterHolder implements SingleStringContract {

    public CurrentWaybillImpl(BaseFragment presenter) {
        super(presenter);
    }

    @Override
    public void fetchSingleString(final DataCallback callback, final String userId) {
        // userId is forwarded unchanged; a null or empty id is not screened here.
        ApiClient.getInstance().getApiService().getOngoingWaybill(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResultSubscriber<List<WaybillCurrentRes>>() {
                    @Override
                    public void handleData(List<WaybillCurrentRes> res) {
                        // The list is passed as Object, so the caller casts it back to a list of
                        // WaybillCurrentRes.
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
