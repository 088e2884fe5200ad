/* Stand-in for the Baidu map search SDK (com.baidu.mapapi.search.route.MassTransitRouteResult), which no registry serves here: only a parameter type of OnGetRoutePlanResultListener; RoutePlanSearch plans driving routes only, so none is ever produced. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
