/*
 * Declares four waybill requests, each taking a DataCallback that receives either the result
 * object or an error message; WaybillApiImpl implements it.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.WaybillGenerateReq;

public interface WaybillApi extends ApiCallbacks {
    void generateWaybill(DataCallback callback, WaybillGenerateReq reqBean);

    void getFreightInfo(DataCallback callback, String enterpriseId, String driverId);

    void getAgreeMentFlag(DataCallback callback, String enterpriseId, String agreementType, String type);

    void getWaybillInit(DataCallback callback, String waybillId);
}
