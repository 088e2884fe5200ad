package com.torrelio.lcloud.driver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torrelio.lcloud.driver.application.DriverApplication;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import backend.BackendServer;

/** The backend stand-in that the tests run against, and waiting for the app's network work. */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    /** The one stand-in of this test run; the app's base-URL setting points at it. */
    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start();
            System.setProperty(DriverApplication.BASE_URL_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /**
     * ButterKnife's click debounce is one static flag, switched back on by a runnable posted to the
     * main looper; a test that ends before that runnable runs would leave every later click dropped.
     */
    public static void rearmClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for " + what);
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }
}
