/*
 * Declares a paged driver-info fetch and an update that takes mobile, userId and openId.
 */
package app.driver.api;

public interface DriverInfoApi extends ApiCallbacks {

    void getDriverInfo(DataCallback callback, String currentPage, String userId);

    void updateDriverInfo(DataCallback callback, String mobile, String userId, String openId);
}
