/*
 * Submits settlement applications through SettlementApplyImpl and receives the outcome in its own
 * onSuccess and onError.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.SubmitSettlementApplyReq;

import app.driver.api.ApiCallbacks;
import app.driver.api.SettlementApplyImpl;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.PermissionCallback;

/**
 * 结算Presenter，处理结算申请提交
 */
public class SettlementPresenter extends WeakViewAttacher<PermissionCallback>
        implements ApiCallbacks.DataCallback {
    /**
     * Replaced by a new instance on every submit.
     */
    private SettlementApplyImpl settlementApplyApi;
    private ApiContext context;

    public SettlementPresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * Dismisses and sends only when a view is attached; with no view, nothing is submitted. This
     * variant calls submitSettlementApplyWithImages.
     */
    public void submitSettlement(SubmitSettlementApplyReq submitReq) {
        if (getView() != null) {
            getView().onDismiss();
            settlementApplyApi = new SettlementApplyImpl(context);
            settlementApplyApi.submitSettlementApplyWithImages(this, submitReq);
        }
    }

    /**
     * Same guard and flow as submitSettlement, but calls submitSettlementApply.
     */
    public void applySettlement(SubmitSettlementApplyReq submitReq) {
        if (getView() != null) {
            getView().onDismiss();
            settlementApplyApi = new SettlementApplyImpl(context);
            settlementApplyApi.submitSettlementApply(this, submitReq);
        }
    }

    /**
     * Checks for a view before forwarding, so a result that arrives after the view is gone is
     * dropped.
     */
    @Override
    public void onSuccess(Object data) {
        if (getView() != null) {
            getView().onSuccess(data);
        }
    }

    @Override
    public void onError(String msg) {
        getView().onError(msg);
    }
}
