/*
 * Declares one request that publishes a vehicle source described by PublishVehicleSourceReq.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.PublishVehicleSourceReq;

public interface PublishVehicleSourceApi extends ApiCallbacks {

    void publishVehicleSource(DataCallback callback, PublishVehicleSourceReq req);
}
