/*
 * Saves a receive address by unpacking an AddressManagerEditReq into separate fields and reporting
 * the result to a DataCallback. The call is made off the main thread and is bound to the
 * activity's lifecycle.
 */
package app.driver.api;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.PlusResultSubscriber;
import com.torrelio.lcloud.driver.entity.AddressManagerEditReq;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditAddressImpl extends PresenterHolder implements EditAddressApi {

    public EditAddressImpl(ApiContext presenter) {
        super(presenter);
    }

    @Override
    public void editAddress(final DataCallback callback, final AddressManagerEditReq req) {
        // Eight fields are sent in this order: infoId, userId, linkman, linkphone, areaCode,
        // address, postcode, isDefault. The service method's parameter order must match this.
        ApiClient.getInstance().getApiService().saveReceiveAddress(req.getInfoId(), req.getUserId(), req.getLinkman(),
                req.getLinkphone(), req.getAreaCode(), req.getAddress(), req.getPostcode(), req.getIsDefault())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlusResultSubscriber() {
                    @Override
                    public void handleResult(Object data) {
                        // The result is passed on as an untyped Object for the caller to cast.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });
    }
}
