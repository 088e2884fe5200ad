/* Stand-in for AMap navi 10.0.800 (com.amap.api.navi.AmapPageType): the served navi jar needs its native engine and AMap's servers, which can't run here. Which page the navigation component opens. */
package com.amap.api.navi;

public enum AmapPageType {
    /**
     * Only ROUTE exists here; the AMap enum also has NAVI.
     */
    ROUTE
}
