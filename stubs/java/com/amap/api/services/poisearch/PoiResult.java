/* Stand-in for AMap search (com.amap.api.services.poisearch.PoiResult): the served search jar needs AMap's servers and an API key, which can't be had here. One page of PoiSearch results. */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {

    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
