/* Stand-in for AMap search (com.amap.api.services.poisearch.PoiSearch): the served search jar needs AMap's servers and an API key, which can't be had here. searchPOIAsyn() looks the keyword up in a small table shipped with the stand-ins (/amap-pois.csv on the classpath: name,city,address,latitude,longitude): a place matches when the keyword is part of its name or address and, if the query names a city, it lies in that city. The requested page (1-based) is posted to the listener on the main looper with AMap's success code 1000; a query with neither keyword nor type gets code 1901 (invalid parameter) and no result. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.CsvTable;

public class PoiSearch {

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_INVALID_PARAMETER = 1901;
    private static List<String[]> places;

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        if (l == null) {
            return;
        }
        final String keyword = trim(query.keyword);
        final PoiResult result;
        final int code;
        if (keyword.isEmpty() && trim(query.type).isEmpty()) {
            result = null;
            code = CODE_INVALID_PARAMETER;
        } else {
            // Here the type only counts in the empty-query check and filters nothing. AMap's
            // PoiSearch limits results to the given POI type.
            result = new PoiResult(page(find(keyword, bare(trim(query.city)))));
            code = CODE_SUCCESS;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                l.onPoiSearched(result, code);
            }
        });
    }

    private List<PoiItem> find(String keyword, String city) {
        List<PoiItem> found = new ArrayList<>();
        int row = 0;
        for (String[] p : table()) {
            row++;
            String name = p[0];
            String address = p[2];
            boolean inCity = city.isEmpty() || bare(p[1]).equals(city) || address.contains(city);
            boolean matches = keyword.isEmpty() || name.contains(keyword) || address.contains(keyword);
            if (inCity && matches) {
                LatLonPoint point = new LatLonPoint(Double.parseDouble(p[3]), Double.parseDouble(p[4]));
                found.add(new PoiItem("stub-poi-" + row, point, name, address));
            }
        }
        return found;
    }

    private ArrayList<PoiItem> page(List<PoiItem> all) {
        int size = query.pageSize > 0 ? query.pageSize : 20;
        int num = query.pageNum > 0 ? query.pageNum : 1;
        int from = (num - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String bare(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** Rows {name, city, address, latitude, longitude}, read once from /amap-pois.csv. */
    private static synchronized List<String[]> table() {
        if (places == null) {
            places = Collections.unmodifiableList(CsvTable.read("/amap-pois.csv", 5));
        }
        return places;
    }
}
