/*
 * Declares a no-argument load and a one-string load, both reporting through DataCallback.
 */
package app.driver.api;

public interface DefaultLoadContract extends ApiCallbacks {
    void fetchDefault(DataCallback callback);
    void fetchByString(DataCallback callback, String param);
}
