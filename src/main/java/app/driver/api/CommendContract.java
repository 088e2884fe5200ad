/*
 * Declares the three commend requests implemented by CommendApi, each reporting through
 * DataCallback.
 */
package app.driver.api;

public interface CommendContract extends ApiCallbacks {
    void fetchCommendByPair(DataCallback callback, String param1, String param2);
    void fetchCommendByCode(DataCallback callback, String param1, String param2);
    void fetchCommendDetail(DataCallback callback, String param);
}
