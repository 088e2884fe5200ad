/* Stand-in for utilcode 1.30.7 (com.blankj.utilcode.util.TimeUtils), which can't run here beside the support library (its classes need AndroidX): java.util.Date conversions. */
package com.blankj.utilcode.util;

import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    public static Date getNowDate() {
        return new Date();
    }
}
