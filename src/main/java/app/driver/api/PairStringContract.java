/*
 * Declares a two-string request reporting through DataCallback.
 */
package app.driver.api;

public interface PairStringContract extends ApiCallbacks {
    void fetchByTwoStrings(DataCallback callback, String arg1, String arg2);
}
