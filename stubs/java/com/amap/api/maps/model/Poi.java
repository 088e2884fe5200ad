/* Stand-in for AMap navi 10.0.800 (com.amap.api.maps.model.Poi): the served navi jar needs its native engine and AMap's servers, which can't run here. A named point for the navigation page. */
package com.amap.api.maps.model;

public class Poi {

    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    /**
     * There are no getters as in the AMap Poi, so the fields are read only through toString.
     */
    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    @Override
    public String toString() {
        return "Poi{name=" + name + ", coordinate=" + coordinate + ", poiId=" + poiId + "}";
    }
}
