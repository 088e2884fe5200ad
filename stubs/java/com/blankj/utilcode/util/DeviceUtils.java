/* Stand-in for utilcode 1.30.7 (com.blankj.utilcode.util.DeviceUtils), which can't run here beside the support library (its classes need AndroidX): reads android.os.Build. */
package com.blankj.utilcode.util;

import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }
}
