/* Stand-in for AMap search (com.amap.api.services.core.LatLonPoint): the served search jar needs AMap's servers and an API key, which can't be had here. A latitude/longitude pair of a POI. */
package com.amap.api.services.core;

public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
