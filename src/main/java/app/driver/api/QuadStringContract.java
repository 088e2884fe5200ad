/*
 * Declares a four-string request reporting through DataCallback.
 */
package app.driver.api;

public interface QuadStringContract extends ApiCallbacks {
    void fetchByFourStrings(DataCallback callback, String arg1, String arg2, String arg3, String arg4);
}
