/*
 * Declares one asynchronous apply submission for a user, answered through DataCallback.
 */
package app.driver.api;

public interface ApplyApi extends ApiCallbacks {

    void submitApply(DataCallback callback,
                     String userId, String expressType, String invoiceRefundAddressId);
}
