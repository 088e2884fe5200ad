/*
 * Declares a request that binds a user to a vccId, answered through DataCallback.
 */
package app.driver.api;

public interface DriverAccountApi extends ApiCallbacks {

    void bindDriverAccount(DataCallback callback, String userId, String vccId);
}
