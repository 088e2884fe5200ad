/*
 * Handles waybill requests over one WaybillApiImpl built at construction, and reports each success
 * to a ProgressCallback view with its own onProgress code. createWaybill passes this presenter as
 * the callback, so its getFreightInfo result arrives through onSuccess below as code 1.
 * cancelWaybill, generateWaybill and sendDriverNotice pass their own callbacks, with codes 2, 3
 * and 4. cancelWaybill and generateWaybill send only when a view is attached.
 */
package app.presenter.logistics;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.entity.WaybillGenerateReq;

import app.driver.api.ApiCallbacks;
import app.driver.api.WaybillApiImpl;
import app.mvp.base.ApiContext;
import app.mvp.base.WeakViewAttacher;
import app.ui.callback.ProgressCallback;

/**
 * 运单Presenter，处理运单相关业务
 */
public class WaybillPresenter extends WeakViewAttacher<ProgressCallback>
        implements ApiCallbacks.DataCallback {
    /**
     * API object shared by every request this presenter sends.
     */
    private final WaybillApiImpl waybillApi;

    public WaybillPresenter(ApiContext serviceContext) {
        this.waybillApi = new WaybillApiImpl(serviceContext);
    }

    /**
     * Needs an attached view for onComplete2; orderNo and then goodsId go to getFreightInfo.
     */
    public void createWaybill(String orderNo, String goodsId) {
        getView().onComplete2();
        waybillApi.getFreightInfo(this, orderNo, goodsId);
    }

    /**
     * Calls getWaybillInit with waybillNo, and sends nothing when no view is attached; success
     * arrives as code 2.
     */
    public void cancelWaybill(String waybillNo) {
        if (getView() != null) {
            getView().onComplete2();
            waybillApi.getWaybillInit(new ApiCallbacks.DataCallback() {
                @Override
                public void onSuccess(Object data) {
                    getView().onProgress(2, data);
                }

                @Override
                public void onError(String msg) {
                    getView().onError(msg);
                }
            }, waybillNo);
        }
    }

    /**
     * Same guard as cancelWaybill; the request object goes to generateWaybill, and success arrives
     * as code 3.
     */
    public void generateWaybill(WaybillGenerateReq request) {
        if (getView() != null) {
            getView().onComplete2();
            waybillApi.generateWaybill(new ApiCallbacks.DataCallback() {
                @Override
                public void onSuccess(Object data) {
                    getView().onProgress(3, data);
                }

                @Override
                public void onError(String msg) {
                    getView().onError(msg);
                }
            }, request);
        }
    }

    /**
     * No progress call before the request. The value SPUtils.getInstance().getString returns for "userId" and the fixed
     * literal 司机端 are sent with goodsId. The result arrives as code 4.
     */
    public void sendDriverNotice(String goodsId) {
        waybillApi.getAgreeMentFlag(new ApiCallbacks.DataCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onProgress(4, data);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);
            }
        }, goodsId, SPUtils.getInstance().getString("userId"), "司机端");
    }

    /**
     * Receives only createWaybill's getFreightInfo result, since the other methods pass their own
     * callbacks; code 1 marks it.
     */
    @Override
    public void onSuccess(Object data) {
        getView().onProgress(1, data);
    }

    @Override
    public void onError(String msg) {
        getView().onError(msg);
    }
}
