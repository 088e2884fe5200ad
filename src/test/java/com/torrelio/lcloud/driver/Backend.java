/*
 * Starts one BackendServer per test run, points the app at it through a system property, and
 * tracks the tasks the app hands to Rx's io scheduler. waitFor and settle share one loop that
 * idles the main looper, checks the condition, and uses busy() to choose between waiting, moving
 * the looper clock forward and timing out. busy() combines three signals: tracked io tasks not yet
 * disposed, the calls in ParamRequest's ACTIVE list, and non-daemon threads that are just starting
 * or are in the pay helper. server() must run before the app sends requests, or those requests go
 * untracked and a wait may end early.
 */
package com.torrelio.lcloud.driver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.torrelio.lcloud.driver.application.DriverApplication;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.driver.core.common.base.http.request.ParamRequest;
import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import pay.alipay.AlipayHelper;

import backend.BackendServer;

/** The backend stand-in that the tests run against, and waiting for the app's network work. */
public final class Backend {

    /**
     * Created lazily by server() and then shared by every test class in the same JVM.
     */
    private static BackendServer server;
    /** The tasks on Rx's io scheduler, where the app's requests run, until each has run or been dropped. */
    private static final List<Disposable> IO_TASKS = new ArrayList<>();

    private Backend() {
    }

    /** The one stand-in of this test run; the app's base-URL setting points at it. */
    public static synchronized BackendServer server() {
        // Only the first call installs the io-scheduler hook and sets the base URL, so later calls
        // cannot restart the server or stack a second hook.
        if (server == null) {
            RxJavaPlugins.setIoSchedulerHandler(Backend::tracked);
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
            // The private static field is read by reflection; if it is missing, the error becomes
            // an AssertionError so the test fails at once.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, without moving its clock, until the condition holds. It waits as long as the app
     * is busy off the main thread (the clients' own timeouts end a hung request) and fails once the condition
     * has not held for ten seconds with the app not busy, or after two minutes.
     */
    public static void waitFor(String what, Callable<Boolean> condition) {
        run(what, condition, false);
    }

    /**
     * Like waitFor, but whenever the app is not busy off the main thread the main looper's clock moves on to
     * its next task (delayed refreshes, the refresh layout's animations), up to a minute of app time. The clock
     * stands while the app is busy, so how much app time passes does not depend on the machine's speed.
     */
    public static void settle(String what, Callable<Boolean> condition) {
        run(what, condition, true);
    }

    private static void run(String what, Callable<Boolean> condition, boolean moveClock) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // clockEnd is measured on the looper's clock and caps how far settle may move it;
        // quietSince and end are wall-clock times for the ten-second quiet limit and the
        // two-minute overall limit.
        long clockEnd = SystemClock.uptimeMillis() + 60_000;
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 120_000;
        try {
            while (true) {
                // idle runs only tasks that are already due, so nothing delayed runs here and the
                // clock does not move.
                looper.idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                // A zero duration means the looper has no scheduled task, which the clock-moving
                // branch checks before using it.
                Duration next = looper.getNextScheduledTaskTime();
                if (busy()) {
                    // Each time the app is busy the quiet timer restarts, so the ten-second limit
                    // counts only time with no work in flight.
                    quietSince = System.currentTimeMillis();
                } else if (moveClock && !next.isZero() && next.toMillis() <= clockEnd) {
                    // The clock moves just far enough to reach the next task; with uptime at 1000
                    // ms and the next task at 1300 ms it moves 300 ms, and Math.max keeps an
                    // already-due task from giving a negative step.
                    looper.idleFor(Math.max(0, next.toMillis() - SystemClock.uptimeMillis()), TimeUnit.MILLISECONDS);
                    // After moving the clock, the loop goes straight back to idling, skipping both
                    // the timeout check and the sleep.
                    continue;
                }
                if (System.currentTimeMillis() - quietSince > 10_000 || System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for " + what);
                }
                // The short wall-clock sleep gives the app's background threads time to progress
                // between checks.
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            // Timeouts are rethrown unchanged so their message is kept; any other exception from
            // the condition or from reflection is wrapped with the description of what was
            // awaited.
            throw e;
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    /**
     * True while the app works off the main thread: a request on Rx's io scheduler or a legacy-mall call that
     * has not called back, or the Alipay channel's pay thread (the one thread the app starts itself) starting
     * or running.
     */
    static boolean busy() throws ReflectiveOperationException {
        synchronized (IO_TASKS) {
            // Finished tasks are dropped first, so the list cannot grow without bound and only
            // tasks still pending count as busy.
            IO_TASKS.removeIf(Disposable::isDisposed);
            if (!IO_TASKS.isEmpty()) {
                return true;
            }
        }
        // ACTIVE is a private static list on ParamRequest; it is read by reflection and locked
        // while it is checked for calls that have not yet called back.
        Field active = ParamRequest.class.getDeclaredField("ACTIVE");
        active.setAccessible(true);
        List<?> calls = (List<?>) active.get(null);
        synchronized (calls) {
            if (!calls.isEmpty()) {
                return true;
            }
        }
        // Every thread except the caller's is checked; daemon threads are ignored, and a
        // non-daemon thread counts as busy if its stack is empty or any frame belongs to
        // AlipayHelper or one of its nested classes.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() != Thread.currentThread() && !thread.getKey().isDaemon()) {
                // a thread just started has no frames yet
                boolean starting = thread.getValue().length == 0;
                for (StackTraceElement frame : thread.getValue()) {
                    starting |= frame.getClassName().startsWith(AlipayHelper.class.getName());
                }
                if (starting) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Rx's io scheduler, remembering each task it is handed (a task's Disposable is disposed once it has run). */
    private static Scheduler tracked(Scheduler io) {
        // Each worker delegates to a real io worker; only the delayed schedule call is intercepted
        // to record the task's Disposable, and dispose and isDisposed pass straight through.
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        // In RxJava 2 the other Worker scheduling calls route through this
                        // overload, so recording here catches every task given to the worker.
                        Disposable task = worker.schedule(run, delay, unit);
                        synchronized (IO_TASKS) {
                            IO_TASKS.add(task);
                        }
                        return task;
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }
}
