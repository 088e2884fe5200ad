/*
 * Declares a no-argument request reporting through DataCallback.
 */
package app.driver.api;

public interface VoidContract extends ApiCallbacks {
    void fetchAll(DataCallback callback);
}
