/*
 * Declares two driver authentication uploads that take the same request object and report through
 * DataCallback.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.AuthDriversUoloadReq;

public interface DriverAuthApi extends ApiCallbacks {

    void uploadDriverAuth(DataCallback callback, AuthDriversUoloadReq req);

    void uploadDriverAuthWithImages(DataCallback callback, AuthDriversUoloadReq req);
}
