/*
 * Declares the two-string authentication-info lookup implemented by AuthInfoApi.
 */
package app.driver.api;

public interface AuthInfoContract extends ApiCallbacks {
    void fetchAuthInfo(DataCallback callback, String param1, String param2);
}
