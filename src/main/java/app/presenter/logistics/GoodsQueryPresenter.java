/*
 * Issues two requests for a ProgressCallback view over a stored fragment, each with a new API
 * object. The first is a FindGoodsApi goods search whose result arrives as onProgress code 2. The
 * second is a BannersImpl.getBanners call whose result arrives as code 1. Neither method checks
 * for a view or calls onComplete2 before sending.
 */
package app.presenter.logistics;

import com.torrelio.lcloud.driver.entity.FindGoodsReq;

import app.driver.api.ApiCallbacks;
import app.driver.api.BannersImpl;
import app.driver.api.FindGoodsApi;
import app.mvp.base.MvpFragment;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

/**
 * 货物查询Presenter
 */
public class GoodsQueryPresenter extends WeakViewAttacher<ProgressCallback> {
    private MvpFragment serviceContext;

    public GoodsQueryPresenter(MvpFragment serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * The request object is passed through unchanged, after the callback.
     */
    public void findGoodsByRequest(FindGoodsReq request) {
        FindGoodsApi findGoodsApi = new FindGoodsApi(serviceContext);
        findGoodsApi.findGoods(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(2, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, request);
    }

    /**
     * Calls BannersImpl.getBanners with cityCode and then appId; the view receives the result
     * under code 1.
     */
    public void queryVehicles(String cityCode, String appId) {
        BannersImpl bannersImpl = new BannersImpl(serviceContext);
        bannersImpl.getBanners(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(1, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, cityCode, appId);
    }
}
