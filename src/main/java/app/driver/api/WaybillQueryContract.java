/*
 * Declares the two waybill list query variants implemented by WaybillQueryApi, both taking a
 * WaybillQueryReq.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.WaybillQueryReq;

public interface WaybillQueryContract extends ApiCallbacks {
    void queryWaybills(DataCallback callback, WaybillQueryReq queryReq);
    void queryWaybillsWithLifecycle(DataCallback callback, WaybillQueryReq queryReq);
}
