package app.driver.api;

import app.mvp.base.BaseFragment;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.WaybillCurrentRes;

import java.util.List;

/**
 * Loads a user's current waybills as a List; the chain uses the fragment field.
 */
public class CurrentWaybillImpl extends PresenterHolder implements SingleStringContract {

    public CurrentWaybillImpl(BaseFragment presenter) {
        super(presenter);
    }

    @Override
    public void fetchSingleString(final DataCallback callback, final String userId) {
        // Forwards userId as given; an empty value is not filtered out here.
        ApiClient.getInstance().getApiService().getOngoingWaybill(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                .subscribe(new ResultSubscriber<List<WaybillCurrentRes>>() {
                    @Override
                    public void handleData(List<WaybillCurrentRes> res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
