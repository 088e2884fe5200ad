/*
 * Submits payment for one mall order from the fields of a PayMentOrderReq and passes the typed
 * result to a DataCallback. The request runs on the io scheduler and the callback on the main
 * thread. Binding to the presenter's DESTROY event stops delivery once the screen is destroyed.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.PayMentOrderReq;
import com.torrelio.lcloud.driver.entity.PaymentOrderRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.mvp.base.ApiContext;
import app.mvp.base.PresenterHolder;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pays an order (mall/order/pay); success delivers a PaymentOrderRes with the paymentNo and, for the
 * SDK channels, the paySdkParams.
 */
public class PaymentOrderApi extends PresenterHolder {

    public PaymentOrderApi(ApiContext presenter) {
        super(presenter);
    }

    public void createPaymentOrder(final ApiCallbacks.DataCallback callback, final PayMentOrderReq req) {
        // Six values go in this order: order number, user id, payment method, payment password,
        // terminal and card id. The password is sent exactly as req holds it.
        ApiClient.getInstance().getApiService().payOrder(req.getOrderNo(), req.getUserId(), req.getPaymentMethod(),
                req.getPaymentPwd(), req.getUsedTerminal(), req.getCardId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResultSubscriber<PaymentOrderRes>() {
                    @Override
                    public void handleData(PaymentOrderRes res) {
                        callback.onSuccess(res);
                    }

                    @Override
                    public void handleError(Throwable error, String errorMessage) {
                        // The Throwable is dropped; only its message reaches the callback.
                        callback.onError(errorMessage);
                    }
                });
    }
}
