/* Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent of com.umeng.umsdk:common 9.5.6), whose classes don't run here (their bytecode lacks the stack-map frames the JVM verifier needs): there is no analytics server, so events and the kill-process notice are dropped. */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onKillProcess(Context context) {
    }
}
