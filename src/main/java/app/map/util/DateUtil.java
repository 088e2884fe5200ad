/*
 * Formats epoch milliseconds into fixed date patterns through one private helper; the public
 * methods differ only in the pattern they pass.
 */
package app.map.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具类. Every method takes a time in milliseconds and formats it in the device's time
 * zone. A new formatter is made per call, so the methods are safe from any thread.
 */
public class DateUtil {

    /**
     * 年月日 时分秒, for example "2019-05-01 08:30:15".
     */
    public static String formatIsoDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /**
     * 年月日 时分 (no seconds, as the time pickers offer), for example "2019-05-01 08:30".
     */
    public static String formatYearDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * 年月日, for example "2019-05-01".
     */
    public static String formatDate(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    private static String format(String pattern, long millis) {
        // Fixing Locale.CHINA keeps the digits and separators the same whatever the device
        // language is. HH is the 24-hour clock, so 8:30 pm comes out as "20:30".
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
