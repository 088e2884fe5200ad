/*
 * Finds goods through one FindGoodsApi built at construction, from either a fragment or an
 * ApiContext, and acts as the callback for both of its requests. Every success reaches the view as
 * onProgress with code 0, so findGoods and findGoodsList results look the same to the view.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.FindGoodsReq;

import app.driver.api.ApiCallbacks;
import app.driver.api.FindGoodsApi;
import app.mvp.base.ApiContext;
import app.mvp.base.MvpFragment;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

/**
 * 货物Presenter，处理货物相关业务
 */
public class GoodsPresenter extends WeakViewAttacher<ProgressCallback>
        implements ApiCallbacks.DataCallback {
    private final FindGoodsApi goodsApi;

    public GoodsPresenter(MvpFragment serviceContext) {
        this.goodsApi = new FindGoodsApi(serviceContext);
    }

    public GoodsPresenter(ApiContext serviceContext) {
        this.goodsApi = new FindGoodsApi(serviceContext);
    }

    /**
     * Uses the API's findGoodsWithLifecycle variant; findGoodsList sends the same request through
     * plain findGoods.
     */
    public void findGoods(FindGoodsReq request) {
        goodsApi.findGoodsWithLifecycle(this, request);
    }

    public void findGoodsList(FindGoodsReq request) {
        goodsApi.findGoods(this, request);
    }

    @Override
    public void onSuccess(Object data) {
        getView().onProgress(0, data);
    }

    @Override
    public void onError(String msg) {
        getView().onError(msg);
    }
}
