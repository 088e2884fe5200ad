/*
 * Converts between a list of strings and one comma-joined string, with a null-or-empty guard on
 * each side so that neither direction returns null. join builds the text in a StringBuilder.
 * toList(String) splits the text and passes the pieces to toList(String[]), which copies them into
 * an ArrayList.
 */
package app.base.lib.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns id, code and name lists into one comma-separated string and back: toList(join(list)) gives
 * the list again.
 */
public class StringUtil {

    /**
     * Serves both as the joining text and as the split pattern; as a regular expression, a single
     * comma matches itself literally.
     */
    private static final String SEPARATOR = ",";

    /**
     * The items joined with commas, e.g. [a, b] gives "a,b"; a null or empty list gives "".
     */
    public static String join(List<String> items) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        StringBuilder joined = new StringBuilder();
        for (String item : items) {
            // A comma is added only once something has been written, so [a, b] gives "a" and then
            // "a,b", with no leading or trailing comma.
            if (joined.length() > 0) {
                joined.append(SEPARATOR);
            }
            joined.append(item);
        }
        return joined.toString();
    }

    /**
     * The comma-separated items of text, e.g. "a,b" gives [a, b]; null or "" gives an empty list.
     */
    public static List<String> toList(String text) {
        if (text == null || text.isEmpty()) {
            return new ArrayList<>();
        }
        return toList(text.split(SEPARATOR));
    }

    /**
     * The array's items as a modifiable list, in order.
     */
    public static List<String> toList(String[] items) {
        // Arrays.asList is a fixed-size view, so copying it into an ArrayList lets callers add and
        // remove items.
        return new ArrayList<>(Arrays.asList(items));
    }
}
