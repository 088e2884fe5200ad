/*
 * Serves a fragment with two independent loads: a parameterless module configuration fetch that
 * returns WalletIsShowRes, and a per-user score fetch that returns ScoreRes. Each request runs on
 * an IO thread, delivers on the main thread and is bound to the fragment until its DESTROY event.
 * The two calls share no state, so they can be issued in any order or at the same time.
 */
package app.driver.api;

import app.mvp.base.BaseFragment;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.ScoreRes;
import com.torrelio.lcloud.driver.entity.WalletIsShowRes;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WalletImpl extends PresenterHolder implements DefaultLoadContract {

    public WalletImpl(BaseFragment presenter) {
        super(presenter);
    }

    @Override
    public void fetchDefault(final DataCallback callback) {
        // Takes no arguments, so the same configuration request is sent on each call.
        ApiClient.getInstance().getApiService().getModuleConfig()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResultSubscriber<WalletIsShowRes>() {
                    @Override
                    public void handleData(WalletIsShowRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }

    @Override
    public void fetchByString(final DataCallback callback, final String userId) {
        // userId is forwarded unchanged, with no check for null or empty values.
        ApiClient.getInstance().getApiService().getScore(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResultSubscriber<ScoreRes>() {
                    @Override
                    public void handleData(ScoreRes res) {
                        // Both results arrive as Object, so the caller tells them apart only by
                        // which callback it passed.
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
