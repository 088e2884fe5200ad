/*
 * Declares the waybill detail lookup implemented by WaybillQueryInfoApi.
 */
package app.driver.api;

public interface WaybillQueryInfoContract extends ApiCallbacks {
    void queryWaybillInfo(DataCallback callback, String userId, String waybillNo);
}
