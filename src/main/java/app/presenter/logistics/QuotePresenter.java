/*
 * Queries and creates quotes through QuoteApi for a ProgressCallback view. Query results are
 * reported with TYPE_LOAD and creation results with TYPE_SAVE. Both methods call onComplete2 when
 * a view is attached, then store a new QuoteApi in the shared quoteApi field before sending.
 */
package app.presenter.logistics;

import app.driver.api.ApiCallbacks;
import app.driver.api.OrderStatusApi;
import app.driver.api.QuoteApi;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

public class QuotePresenter extends WeakViewAttacher<ProgressCallback> {
    public static final int TYPE_LOAD = 1;
    public static final int TYPE_SAVE = 2;

    private OrderStatusApi statusApi;
    private QuoteApi quoteApi;
    private ApiContext context;

    public QuotePresenter(ApiContext serviceContext) {
        this.context = serviceContext;
    }

    /**
     * status and userId pass through in that order; success arrives as TYPE_LOAD (1).
     */
    public void queryQuotes(String status, String userId) {
        if (getView() != null) {
            getView().onComplete2();
        }
        quoteApi = new QuoteApi(context);
        quoteApi.queryQuotes(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(TYPE_LOAD, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, status, userId);
    }

    /**
     * The three strings pass through unchanged and in order; success arrives as TYPE_SAVE (2).
     */
    public void createQuote(String quoteData, String typeAndUserId, String phoneNumber) {
        if (getView() != null) {
            getView().onComplete2();
        }
        quoteApi = new QuoteApi(context);
        quoteApi.createQuote(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(TYPE_SAVE, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, quoteData, typeAndUserId, phoneNumber);
    }
}
