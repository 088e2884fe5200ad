/*
 * Parses money strings into BigDecimal, treating anything it cannot parse as zero, and returns the
 * result as a two-decimal plain string.
 */
package app.map.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额工具类. Amounts are computed with BigDecimal and shown with two decimals, rounded half up.
 */
public class MoneyUtil {

    private static final int SCALE = 2;

    /**
     * Formats an amount with two decimals, for example "12.5" gives "12.50" and "1.0E7" gives
     * "10000000.00". A null, blank or non-numeric amount gives "0.00".
     */
    public static String formatOrZero(String amount) {
        // HALF_UP rounds ties away from zero, so "2.345" gives "2.35" and "-2.345" gives "-2.35".
        // toPlainString keeps large values free of exponent notation.
        return parseOrZero(amount).setScale(SCALE, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Multiplies two amounts exactly and formats the product with two decimals, for example
     * "19.9" × "3" gives "59.70". A null, blank or non-numeric factor counts as zero.
     */
    public static String multiply(String amount, String factor) {
        // The product is exact and is rounded only once, at the end: "0.125" × "3" is 0.375, which
        // gives "0.38".
        return parseOrZero(amount).multiply(parseOrZero(factor)).setScale(SCALE, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal parseOrZero(String amount) {
        if (amount == null || amount.trim().length() == 0) {
            return BigDecimal.ZERO;
        }
        try {
            // Trimmed so that " 12.5 " parses; text such as "12元" throws here and becomes zero.
            return new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
