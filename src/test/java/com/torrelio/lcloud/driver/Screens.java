/*
 * Shared base for screen tests: fetches the backend server once per class, calls
 * Backend.rearmClicks before each test and resets PayTask's test answer to unpaid after each, so
 * no test inherits another's paid state. click idles the main looper after clicking so queued work
 * runs before assertions. row forces a fixed measure and layout so the RecyclerView binds rows.
 * started and open take started-activity intents from the given activity until one targets the
 * wanted class, waiting through Backend.settle, and open builds that screen with Robolectric.
 */
package com.torrelio.lcloud.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import backend.BackendServer;

/** What the wallet and oil tests share: the stand-in, the pay channels back at unpaid, and the steps a user takes. */
public abstract class Screens {

    static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = Backend.server();
    }

    @Before
    public void rearmClicks() {
        Backend.rearmClicks();
    }

    @After
    public void channelsUnpaid() {
        PayTask.answerPaidForTest(false);
    }

    static void click(View v) {
        v.performClick();
        // Running queued main-thread work makes the click's effects visible to the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position as the list lays it out on a 1080 x 4000 screen. */
    static View row(RecyclerView list, int position) {
        Backend.waitFor("row " + position, () -> {
            // Measuring and laying out on each poll makes the RecyclerView bind holders; only rows
            // within the 4000 px height get one, so positions below that keep the wait polling.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the activity started the given screen (app time passing while no request is in flight), and builds it. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] hit = new Intent[1];
        Backend.settle(screen.getSimpleName(), () -> {
            Intent i;
            // Intents for other screens are taken off the queue and dropped, and the loop stops at
            // the first match, leaving later intents for the next call.
            while (hit[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    hit[0] = i;
                }
            }
            return hit[0] != null;
        });
        return hit[0];
    }
}
