/*
 * Declares one upload call that takes a key list, a file path list and an int code, and inherits
 * the callback types of ApiCallbacks.
 */
package app.driver.api;

import java.util.ArrayList;

/**
 * Uploads identity card or driving licence images; the recognised entity comes back through
 * DataCallback.
 */
public interface DriverImageContract extends ApiCallbacks {

    void uploadImages(DataCallback callback, ArrayList<String> keyList, ArrayList<String> filePathList, int code);
}
