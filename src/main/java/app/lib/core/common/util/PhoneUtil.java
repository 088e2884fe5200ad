/*
 * Masks phone numbers for on-screen display.
 */
package app.lib.core.common.util;

/**
 * Phone numbers for display.
 */
public class PhoneUtil {

    /**
     * The number masked for display: what lies between its first three and last four characters
     * becomes "****", e.g. "13812345678" gives "138****5678". A number shorter than 7 characters,
     * or null, is returned as it is.
     */
    public static String formatPhone(String phone) {
        // At exactly 7 characters nothing lies between the two ends, yet "****" is still inserted:
        // "1381234" gives "138****1234".
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
