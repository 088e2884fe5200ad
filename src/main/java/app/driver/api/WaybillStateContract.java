/*
 * Declares the waybill state submissions and agreement check implemented by WaybillStateApi. Four
 * methods take a WaybillNextStateReq and one takes three strings.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.WaybillNextStateReq;

public interface WaybillStateContract extends ApiCallbacks {
    void submitWaybillState(DataCallback callback, WaybillNextStateReq waybillNextStateReq);
    void submitWaybillStateWithImage(DataCallback callback, WaybillNextStateReq waybillNextStateReq);
    void checkAgreement(DataCallback callback, String userId, String type, String page);
    void submitWaybillStateImageAlt(DataCallback callback, WaybillNextStateReq waybillNextStateReq);
    /**
     * In WaybillStateApi, this is the only method whose request is wrapped in a try block that
     * logs synchronous exceptions.
     */
    void updateWaybillState(DataCallback callback, WaybillNextStateReq waybillNextStateReq);
}
