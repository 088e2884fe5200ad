/* Stand-in for utilcode 1.30.7 (com.blankj.utilcode.util.GsonUtils), which can't run here beside the support library (its classes need AndroidX): hands on to Gson. */
package com.blankj.utilcode.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonUtils {

    /**
     * Null fields are left out of the JSON here, while utilcode's own Gson writes them as null.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
