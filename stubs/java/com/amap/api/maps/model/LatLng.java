/* Stand-in for AMap navi 10.0.800 (com.amap.api.maps.model.LatLng): the served navi jar needs its native engine and AMap's servers, which can't run here. A latitude/longitude pair. */
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    /**
     * Both values are stored exactly as given, with none of the range limiting the AMap LatLng
     * applies.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
