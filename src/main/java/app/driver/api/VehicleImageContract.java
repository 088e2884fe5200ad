/*
 * Declares the same upload signature as DriverImageContract: a key list, a file path list and an
 * int code, with results coming back through DataCallback.
 */
package app.driver.api;

import java.util.ArrayList;

/**
 * Uploads identity card, driving licence or vehicle licence images; the recognised entity comes
 * back through DataCallback.
 */
public interface VehicleImageContract extends ApiCallbacks {

    void uploadImages(DataCallback callback, ArrayList<String> keyList, ArrayList<String> filePathList, int code);
}
