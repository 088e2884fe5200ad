/*
 * Declares one detail lookup by driver id and source info id, answered through DataCallback.
 */
package app.driver.api;

/**
 * Two string arguments; the ResultRes comes back through DataCallback.
 */
public interface VehicleSourceQueryApi extends ApiCallbacks {

    void getVehicleSourceDetail(DataCallback callback, String driverId, String sourceInfoId);
}
