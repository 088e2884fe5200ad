/* Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): the served com.umeng.umsdk:common 9.5.6 does not run
 * here (its classes are Java 7 class files without stack-map frames, which the JVM's verifier refuses), and there is no
 * analytics server to report to: events are only logged. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private MobclickAgent() {
    }

    /** Counts an event; here it is only logged. */
    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", "event " + eventId);
    }

    /** Saves the session before the process ends; nothing is kept here. */
    public static void onKillProcess(Context context) {
    }
}
