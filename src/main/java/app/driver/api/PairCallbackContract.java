/*
 * Declares the two-string request implemented by PairCallbackApi.
 */
package app.driver.api;

public interface PairCallbackContract extends ApiCallbacks {
    void fetchPairCallback(DataCallback callback, String arg1, String arg2);
}
