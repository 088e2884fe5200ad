/* Stand-in for utilcode 1.30.7 (com.blankj.utilcode.util.RegexUtils), which can't run here beside the support library (its classes need AndroidX): java.util.regex checks for a mainland mobile number (11 digits, 1 then 3-9) and an e-mail address. */
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    /**
     * Any 13x–19x number passes here, whereas utilcode's isMobileExact accepts only a listed set
     * of prefixes.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && EMAIL.matcher(input).matches();
    }
}
