/*
 * Sends five strings to the service's login endpoint and passes the returned InputEntity or an
 * error message to a DataCallback. The request is bound to the presenter's activity until DESTROY.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;
import com.torrelio.lcloud.driver.entity.InputEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InputApi extends PresenterHolder implements InputContract {

    public InputApi(ApiContext params) {
        super(params);
    }

    @Override
    public void fetchInputEntity(DataCallback callback, String p1, String p2, String p3, String p4, String p5) {
        // p1 through p5 are forwarded positionally to login, so the caller's argument order must
        // match the endpoint's parameter order.
        ApiClient.getInstance().getApiService().login(p1, p2, p3, p4, p5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<InputEntity>() {
                    @Override
                    public void handleData(InputEntity inputEntity) {
                        callback.onSuccess(inputEntity);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }

}
