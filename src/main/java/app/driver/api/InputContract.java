/*
 * Declares one fetch call with five positional string arguments, which reports through
 * ApiCallbacks.DataCallback.
 */
package app.driver.api;

/**
 * Login with five string arguments; the InputEntity comes back through DataCallback.
 */
public interface InputContract extends ApiCallbacks {

    void fetchInputEntity(DataCallback callback, String p1, String p2, String p3, String p4, String p5);
}
