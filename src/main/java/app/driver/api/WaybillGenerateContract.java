/*
 * Declares the waybill creation request implemented by WaybillGenerateApi.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.WaybillGenerateReq;

public interface WaybillGenerateContract extends ApiCallbacks {
    void generateWaybill(DataCallback callback, WaybillGenerateReq req);
}
