/*
 * Declares a one-string request reporting through DataCallback.
 */
package app.driver.api;

public interface SingleStringContract extends ApiCallbacks {
    void fetchSingleString(DataCallback callback, String derivedParam);
}
