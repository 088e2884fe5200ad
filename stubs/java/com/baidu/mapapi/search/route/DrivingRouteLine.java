/* Stand-in for the Baidu map search SDK (com.baidu.mapapi.search.route.DrivingRouteLine), which no registry serves here: one planned driving route, with its length in metres. */
package com.baidu.mapapi.search.route;

public class DrivingRouteLine {

    private final int distance;

    DrivingRouteLine(int distance) {
        this.distance = distance;
    }

    /** Route length in metres. */
    public int getDistance() {
        return distance;
    }
}
