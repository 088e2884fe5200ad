/*
 * Declares two ID card authentication uploads that take the same request object and report through
 * DataCallback.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.AuthIdCardUploadReq;

public interface IdCardAuthApi extends ApiCallbacks {

    void uploadIdCardAuth(DataCallback callback, AuthIdCardUploadReq req);

    void uploadIdCardAuthWithOcr(DataCallback callback, AuthIdCardUploadReq req);
}
