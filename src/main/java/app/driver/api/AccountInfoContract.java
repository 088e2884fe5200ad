/*
 * Declares the account lookup that AccountInfoApi implements, with results delivered through
 * DataCallback.
 */
package app.driver.api;

public interface AccountInfoContract extends ApiCallbacks {
    void fetchAccountInfo(DataCallback callback, String entity);
}
