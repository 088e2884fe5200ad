/* Stand-in for the Baidu map search SDK (com.baidu.mapapi.search.route.DrivingRouteResult), which no registry serves here: the outcome of RoutePlanSearch.drivingSearch. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public class DrivingRouteResult extends SearchResult {

    private final List<DrivingRouteLine> routeLines;

    DrivingRouteResult(ERRORNO error, List<DrivingRouteLine> routeLines) {
        this.error = error;
        this.routeLines = Collections.unmodifiableList(routeLines);
    }

    /** The planned routes; empty unless error is NO_ERROR. */
    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }
}
