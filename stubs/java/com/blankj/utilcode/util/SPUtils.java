/* Stand-in for utilcode 1.30.7 (com.blankj.utilcode.util.SPUtils), which can't run here beside the support library (its classes need AndroidX): string values in the platform's SharedPreferences file "spUtils". */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    private static final String DEFAULT_FILE = "spUtils";
    private static SPUtils instance;

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static synchronized SPUtils getInstance() {
        SharedPreferences current = Utils.getApp().getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE);
        if (instance == null || instance.sp != current) {
            instance = new SPUtils(current);
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** The stored string, or "" when the key is absent. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /** The stored string, or defaultValue when the key is absent. */
    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
