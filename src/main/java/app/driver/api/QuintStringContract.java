/*
 * Declares the five-string request implemented by QuintStringApi.
 */
package app.driver.api;

public interface QuintStringContract extends ApiCallbacks {
    void fetchByFiveStrings(DataCallback callback, String arg1, String arg2, String arg3, String arg4, String arg5);
}
