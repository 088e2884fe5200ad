/*
 * Declares one asynchronous request for a user's address list, answered through DataCallback.
 */
package app.driver.api;

public interface AddressListApi extends ApiCallbacks {

    void getAddressList(DataCallback callback, String userId);
}
