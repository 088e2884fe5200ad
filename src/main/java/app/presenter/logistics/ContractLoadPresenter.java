/*
 * Runs two lookups for a ProgressCallback view and tags each result with a code passed to
 * onProgress: code 1 for the ApplyImpl.submitApply result and code 2 for the
 * CommendApi.fetchCommendByPair result. Errors from both calls go to onError with no code. Each
 * call builds a new API object from the stored context.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.ApplyImpl;
import app.driver.api.CommendApi;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

public class ContractLoadPresenter extends WeakViewAttacher<ProgressCallback> {
    private ApiContext context;

    public ContractLoadPresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * No view check or onComplete2 call happens before this request; the three strings go to
     * submitApply in the order given.
     */
    public void loadContracts(String text, String filterType, String filterValue) {
        ApplyImpl applyImpl = new ApplyImpl(context);
        applyImpl.submitApply(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, text, filterType, filterValue);
    }

    /**
     * onComplete2 fires only when a view is attached, but the request is sent either way.
     */
    public void loadGoods(String goodsType, String keyword) {
        CommendApi commendApi = new CommendApi(context);
        if (getView() != null) {
            getView().onComplete2();
        }
        commendApi.fetchCommendByPair(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, goodsType, keyword);
    }
}
