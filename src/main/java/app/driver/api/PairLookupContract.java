/*
 * Declares the two-string request implemented by PairLookupApi.
 */
package app.driver.api;

public interface PairLookupContract extends ApiCallbacks {
    void fetchPairLookup(DataCallback callback, String arg1, String arg2);
}
