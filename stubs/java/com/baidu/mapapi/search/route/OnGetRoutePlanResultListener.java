/* Stand-in for the Baidu map search SDK (com.baidu.mapapi.search.route.OnGetRoutePlanResultListener), which no registry serves here: the callbacks the app implements; RoutePlanSearch calls onGetDrivingRouteResult. */
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {

    void onGetWalkingRouteResult(WalkingRouteResult result);

    void onGetTransitRouteResult(TransitRouteResult result);

    void onGetMassTransitRouteResult(MassTransitRouteResult result);

    void onGetDrivingRouteResult(DrivingRouteResult result);

    void onGetIndoorRouteResult(IndoorRouteResult result);

    void onGetBikingRouteResult(BikingRouteResult result);
}
