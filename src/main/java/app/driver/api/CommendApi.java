/*
 * Wraps three endpoints of the shared ApiClient service behind CommendContract. Each method
 * subscribes on the IO scheduler, observes on the Android main thread, and binds to the
 * presenter's activity until DESTROY. The first two use PlusResultSubscriber and pass an untyped
 * result object to the callback. The third decodes a CommendEntity. Every delivered error reaches
 * the callback only as its message string.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.CommendEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CommendApi extends PresenterHolder implements CommendContract {

    public CommendApi(ApiContext params) {
        super(params);
    }

    @Override
    public void fetchCommendByPair(DataCallback callback, String p1, String p2) {
        // Calls sendDynamicCode with p1 and p2 in the order given. The untyped result from
        // handleResult is passed straight to onSuccess, so callers must cast it themselves.
        ApiClient.getInstance().getApiService().sendDynamicCode(p1, p2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    @Override
    public void fetchCommendByCode(DataCallback callback, String p1, String p2) {
        // Calls saveAgentFinance with p1 then p2. As in fetchCommendByPair, the success value is
        // an untyped Object.
        ApiClient.getInstance().getApiService().saveAgentFinance(p1, p2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

    @Override
    public void fetchCommendDetail(DataCallback callback, String p1) {
        // Calls isCommend with the single argument and yields a typed CommendEntity. This is the
        // only method here whose result the callback receives already decoded.
        ApiClient.getInstance().getApiService().isCommend(p1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<CommendEntity>() {
                    @Override
                    public void handleData(CommendEntity commendEntity) {
                        callback.onSuccess(commendEntity);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

}
