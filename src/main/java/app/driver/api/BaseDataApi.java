package app.driver.api;

/**
 * Loads and caches four reference lists, then reports success once.
 */
public interface BaseDataApi extends ApiCallbacks {

    void loadBaseData(DataCallback callback);
}
