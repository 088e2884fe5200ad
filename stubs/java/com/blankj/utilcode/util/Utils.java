/* Stand-in for utilcode 1.30.7 (com.blankj.utilcode.util.Utils), which can't run here beside the support library (its classes need AndroidX): holds the Application that the other utilcode stand-ins use. */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application app;

    private Utils() {
    }

    /** To be called once from the Application's onCreate. */
    public static void init(Application application) {
        if (application == null) {
            throw new NullPointerException("application == null");
        }
        app = application;
    }

    public static Application getApp() {
        // Throws when init was never called, whereas utilcode's getApp first tries to find the
        // Application by reflection.
        if (app == null) {
            throw new IllegalStateException("Utils.init(Application) has not been called (call it in Application.onCreate)");
        }
        return app;
    }
}
