/*
 * Wraps two wallet requests for a PermissionCallback view. Each method first returns at once if no
 * view is attached, so no request is sent in that case. Otherwise it calls onDismiss on the view,
 * builds a new WalletImpl over the stored fragment, and passes the request's success or error
 * straight to the view's onSuccess or onError.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.WalletImpl;
import app.mvp.base.MvpFragment;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.PermissionCallback;

public class BankCardPresenter extends WeakViewAttacher<PermissionCallback> {
    /**
     * Fragment handed to every WalletImpl this presenter builds; it is set once in the
     * constructor.
     */
    private MvpFragment serviceContext;

    public BankCardPresenter(MvpFragment serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * Sends cardNumber through fetchByString. This result and the getBankCards result both reach
     * the view through onSuccess, so the view cannot tell them apart by callback.
     */
    public void loadBankCard(String cardNumber) {
        if (getView() == null) {
            return;
        }
        getView().onDismiss();

        WalletImpl walletImpl = new WalletImpl(serviceContext);
        walletImpl.fetchByString(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onSuccess(data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, cardNumber);
    }

    public void getBankCards() {
        if (getView() == null) {
            return;
        }
        getView().onDismiss();

        WalletImpl walletImpl = new WalletImpl(serviceContext);
        walletImpl.fetchDefault(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onSuccess(data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        });
    }
}
