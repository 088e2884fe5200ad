/*
 * Null-or-empty check for strings.
 */
package base.common.android.lib.util;

/**
 * String checks for display code.
 */
public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
