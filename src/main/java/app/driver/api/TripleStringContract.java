/*
 * Declares a three-string request reporting through DataCallback.
 */
package app.driver.api;

public interface TripleStringContract extends ApiCallbacks {
    void fetchByThreeStrings(DataCallback callback, String arg1, String arg2, String arg3);
}
