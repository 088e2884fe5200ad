/*
 * Declares a vehicle source query filtered by requirements, trailer length, route and time window.
 */
package app.driver.api;

public interface VehicleSourceApi2 extends ApiCallbacks {

    void queryVehicleSource(DataCallback callback, String requirements, String trailerLength,
                            String startLocation, String destination, String startTime, String deadTime);
}
