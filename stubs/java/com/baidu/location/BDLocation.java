/* Stand-in for the Baidu location SDK (com.baidu.location.BDLocation), which no registry serves here: one fix as LocationClient builds it from an android.location.Location (or an error result when none is available). */
package com.baidu.location;

public class BDLocation {

    /** Fix from the GPS provider. */
    public static final int TypeGpsLocation = 61;
    /** No usable location source (no provider, no permission, no fix). */
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    /** Fix from the network provider. */
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String locationDescribe;

    BDLocation(int locType, double latitude, double longitude, String locationDescribe) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationDescribe = locationDescribe;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The address the platform Geocoder gives for the fix, "" when it gives none or none was asked for. */
    public String getLocationDescribe() {
        return locationDescribe;
    }

    /** The district code; the platform has no source for it, so it is always null here. */
    public String getAdCode() {
        return null;
    }
}
