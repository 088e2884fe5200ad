/*
 * Initialises the blankj utility library at startup. Provides two settings read from JVM system
 * properties: the backend base URL and the debug-logging switch.
 */
package com.torrelio.lcloud.driver.application;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.api.constants.ApiEndpoints;

/**
 * The app's Application class (named in the manifest).
 */
public class DriverApplication extends Application {

    /** System property naming the backend's base URL (it must end with a slash). */
    public static final String BASE_URL_PROPERTY = "driver.baseUrl";
    /** System property that turns on the app's debug logging. */
    public static final String LOG_PROPERTY = "driver.log";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before ToastUtils is used, as MessageUtil and the cart adapter use it.
        Utils.init(this);
    }

    /**
     * The backend's base URL: the setting's value, by default the cloud base URL.
     */
    public static String getBaseUrl() {
        // Falls back to ApiEndpoints.cloudBaseUrl when the property is not set.
        return System.getProperty(BASE_URL_PROPERTY, ApiEndpoints.cloudBaseUrl);
    }

    public static boolean isLogEnabled() {
        // True only when the property is "true", ignoring case; an unset property gives false.
        return Boolean.getBoolean(LOG_PROPERTY);
    }
}
