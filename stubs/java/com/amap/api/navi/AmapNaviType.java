/* Stand-in for AMap navi 10.0.800 (com.amap.api.navi.AmapNaviType): the served navi jar needs its native engine and AMap's servers, which can't run here. The travel mode of the navigation page. */
package com.amap.api.navi;

public enum AmapNaviType {
    /**
     * Only DRIVER exists here; the AMap enum also has WALK and RIDE.
     */
    DRIVER
}
