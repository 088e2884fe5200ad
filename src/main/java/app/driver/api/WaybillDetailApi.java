/*
 * Declares a single request that loads a waybill's detail by id and answers through a
 * DataCallback.
 */
package app.driver.api;

public interface WaybillDetailApi extends ApiCallbacks {
    void getWaybillDetail(DataCallback callback, String waybillId);
}
