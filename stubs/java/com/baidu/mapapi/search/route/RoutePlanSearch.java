/* Stand-in for the Baidu map search SDK (com.baidu.mapapi.search.route.RoutePlanSearch), which no registry serves here: a driving search finds each end's city in a small table shipped with the stand-ins (/baidu-cities.csv on the classpath: name,latitude,longitude) and answers, on the main looper, one route whose length is the great-circle distance between the two cities times 1.2 (road factor), in metres; an end whose city isn't in the table gives RESULT_NOT_FOUND. */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.CsvTable;

public class RoutePlanSearch {

    private static final double EARTH_RADIUS_M = 6371000.0;
    private static final double ROAD_FACTOR = 1.2;
    private static Map<String, double[]> cities;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** Starts the search; the result reaches the listener on the main looper. False if it can't start. */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null || option.from == null || option.to == null) {
            return false;
        }
        double[] from = locate(option.from);
        double[] to = locate(option.to);
        final DrivingRouteResult result;
        if (from == null || to == null) {
            result = new DrivingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.<DrivingRouteLine>emptyList());
        } else {
            int metres = (int) Math.round(greatCircle(from, to) * ROAD_FACTOR);
            result = new DrivingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(new DrivingRouteLine(metres)));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                OnGetRoutePlanResultListener l = listener;
                if (!destroyed && l != null) {
                    l.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        main.removeCallbacksAndMessages(null);
    }

    /** The table city named by the node's city name, else by its place name; null if neither names one. */
    private static double[] locate(PlanNode node) {
        double[] p = lookup(node.city);
        return p != null ? p : lookup(node.place);
    }

    private static double[] lookup(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim();
        Map<String, double[]> table = table();
        String bare = t.endsWith("市") ? t.substring(0, t.length() - 1) : t;
        if (table.containsKey(bare)) {
            return table.get(bare);
        }
        // A longer text (e.g. "北京市朝阳区"): the table city that appears first in it.
        double[] found = null;
        int at = Integer.MAX_VALUE;
        for (Map.Entry<String, double[]> e : table.entrySet()) {
            int i = t.indexOf(e.getKey());
            if (i >= 0 && i < at) {
                at = i;
                found = e.getValue();
            }
        }
        return found;
    }

    private static double greatCircle(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** name (without 市) -> {latitude, longitude}, read once from /baidu-cities.csv. */
    private static synchronized Map<String, double[]> table() {
        if (cities == null) {
            Map<String, double[]> map = new LinkedHashMap<>();
            for (String[] f : CsvTable.read("/baidu-cities.csv", 3)) {
                String name = f[0].endsWith("市") ? f[0].substring(0, f[0].length() - 1) : f[0];
                map.put(name, new double[]{Double.parseDouble(f[1]), Double.parseDouble(f[2])});
            }
            cities = map;
        }
        return cities;
    }
}
