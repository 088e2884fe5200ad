/*
 * Loads a payment record by invoice code through InvoiceApi.getDriverPayment, and passes success
 * or error to a PermissionCallback view's onSuccess or onError.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.InvoiceApi;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.PermissionCallback;

public class InvoicePresenter extends WeakViewAttacher<PermissionCallback> {
    private ApiContext context;

    public InvoicePresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * Returns without sending anything when no view is attached. Otherwise it calls onDismiss
     * first and builds a new InvoiceApi for this call only.
     */
    public void loadInvoice(String invoiceCode) {
        if (getView() == null) {
            return;
        }
        getView().onDismiss();

        InvoiceApi invoiceApi = new InvoiceApi(context);
        invoiceApi.getDriverPayment(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onSuccess(data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, invoiceCode);
    }
}
