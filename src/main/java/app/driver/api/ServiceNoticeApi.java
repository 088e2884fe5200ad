/*
 * Declares one request that takes a single string and answers through DataCallback.
 */
package app.driver.api;

public interface ServiceNoticeApi extends ApiCallbacks {

    void getServiceNotice(DataCallback callback, String error);
}
