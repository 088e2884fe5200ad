/*
 * Declares one request that saves a receive address described by AddressManagerEditReq.
 */
package app.driver.api;

import com.torrelio.lcloud.driver.entity.AddressManagerEditReq;

public interface EditAddressApi extends ApiCallbacks {

    void editAddress(DataCallback callback, AddressManagerEditReq addressManagerEditReq);
}
