/*
 * Checks whether a string is a mainland plate number by matching it against the ordinary pattern
 * and then the eight-character new-energy pattern.
 */
package app.util;

import java.util.regex.Pattern;

/**
 * 车牌号工具类 (mainland China plates).
 */
public class PlateUtils {

    /**
     * Each character is one province abbreviation and is used as a regex character class.
     */
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";

    /**
     * Ordinary plate: province, issuing-office letter, then five letters or digits, the last of
     * which may also be 挂 (trailer), 学, 警, 港 or 澳. Letters exclude I and O. Example: 京A12345,
     * 鲁B1234挂.
     */
    private static final Pattern ORDINARY = Pattern.compile(
            "^[" + PROVINCES + "][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]$");

    /**
     * New-energy plate (eight characters): D or F then five characters for small cars (京AD12345),
     * five digits then D or F for large vehicles (京A12345D).
     */
    private static final Pattern NEW_ENERGY = Pattern.compile(
            "^[" + PROVINCES + "][A-HJ-NP-Z]([DF][A-HJ-NP-Z0-9][0-9]{4}|[0-9]{5}[DF])$");

    /**
     * True for an ordinary or a new-energy plate number written in upper case without spaces.
     */
    public static boolean isValidPlateNumber(String plateNumber) {
        if (plateNumber == null) {
            return false;
        }
        // For example, 京A12345 has seven characters and matches ORDINARY. 京AD12345 has eight, so
        // only NEW_ENERGY can match it. Lower-case letters never match.
        return ORDINARY.matcher(plateNumber).matches() || NEW_ENERGY.matcher(plateNumber).matches();
    }
}
