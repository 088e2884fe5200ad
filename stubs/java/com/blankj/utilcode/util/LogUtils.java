/* Stand-in for utilcode 1.30.7 (com.blankj.utilcode.util.LogUtils), which can't run here beside the support library (its classes need AndroidX): writes the contents to android.util.Log, tagged with the caller's class name unless a tag is given. */
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {

    private LogUtils() {
    }

    public static void e(Object... contents) {
        // Each call writes one plain entry, with no border, no thread or caller-line header and no
        // splitting of long text into chunks as utilcode's LogUtils does, so logcat may cut very
        // long messages short.
        Log.e(callerTag(), text(contents));
    }

    public static void eTag(String tag, Object... contents) {
        Log.e(tag, text(contents));
    }

    public static void i(Object... contents) {
        Log.i(callerTag(), text(contents));
    }

    public static void iTag(String tag, Object... contents) {
        Log.i(tag, text(contents));
    }

    private static String callerTag() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String cls = e.getClassName();
            if (!cls.equals(LogUtils.class.getName())) {
                String simple = cls.substring(cls.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "LogUtils";
    }

    private static String text(Object[] contents) {
        if (contents == null) {
            return "null";
        }
        if (contents.length == 1) {
            return one(contents[0]);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append("args[").append(i).append("] = ").append(one(contents[i]));
        }
        return sb.toString();
    }

    private static String one(Object o) {
        if (o instanceof Object[]) {
            return Arrays.deepToString((Object[]) o);
        }
        return String.valueOf(o);
    }
}
