/*
 * Loads the banner list for a location and delivers it through a DataCallback. Unlike the
 * activity-bound requests, it takes a BaseFragment and binds the stream to the fragment lifecycle,
 * so it ends at the fragment's DESTROY event.
 */
package app.driver.api;

import app.mvp.base.BaseFragment;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.BannersE;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BannersImpl extends PresenterHolder implements BannersApi {

    public BannersImpl(BaseFragment presenter) {
        super(presenter);
    }

    @Override
    public void getBanners(final DataCallback callback, final String longitude, final String latitude) {
        // Longitude and latitude are passed as strings in that order; if a caller swaps them,
        // nothing here notices.
        ApiClient.getInstance().getApiService().getBannersByScene(longitude, latitude)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResultSubscriber<List<BannersE>>() {
                    @Override
                    public void handleData(List<BannersE> res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
