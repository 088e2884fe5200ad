/* Stand-in for AMap navi 10.0.800 (com.amap.api.navi.AmapNaviPage): the served navi jar needs its native engine and AMap's servers, which can't run here. There is no navigation engine, so showRouteActivity opens nothing and calls no callback; it logs the request and keeps the last params for a test to read (lastRouteParamsForTest). */
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private volatile AmapNaviParams lastRouteParams;

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /**
     * context and callback are ignored, whereas the AMap page starts its route activity from
     * context and reports through callback.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastRouteParams = params;
        Log.i("AmapNaviPage", "route page requested (no navigation engine here): " + params);
    }

    /** For tests: the params of the last showRouteActivity call, or null. */
    public AmapNaviParams lastRouteParamsForTest() {
        return lastRouteParams;
    }
}
