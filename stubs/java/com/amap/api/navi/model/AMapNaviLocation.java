/* Stand-in for AMap navi 10.0.800 (com.amap.api.navi.model.AMapNaviLocation): the served navi jar needs its native engine and AMap's servers, which can't run here. Only a parameter type of INaviInfoCallback.onLocationChange; with no navigation engine none is ever produced. */
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
