/*
 * Declares a banner request keyed by a longitude and latitude pair.
 */
package app.driver.api;

public interface BannersApi extends ApiCallbacks {

    void getBanners(DataCallback callback, String longitude, String latitude);
}
