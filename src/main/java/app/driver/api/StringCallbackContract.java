/*
 * Declares the one-string request that NoOpCallbackApi implements.
 */
package app.driver.api;

public interface StringCallbackContract extends ApiCallbacks {
    void fetchStringCallback(DataCallback callback, String param);
}
