/*
 * Declares one request that submits six vehicle fields for a driver through DataCallback.
 */
package app.driver.api;

public interface VehicleInfoApi extends ApiCallbacks {

    void inputVehicleInfo(DataCallback callback, String carType, String carNumber, String carLength,
                          String stallNumber, String driverId, String carHolder);

}
