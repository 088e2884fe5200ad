/*
 * Hashes text with MD5 and writes the 16-byte result as lower-case hex characters.
 */
package app.util.crypto;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a text, as the backend stores passwords (the callers upper-case it).
 */
public class DigestUtil {

    /**
     * Indexed by a 4-bit value from 0 to 15.
     */
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * The MD5 of the text's UTF-8 bytes as 32 lower-case hex digits, for example "123456" gives
     * "e10adc3949ba59abbe56e057f20f883e". A null text counts as "".
     */
    public static String digest(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest((text == null ? "" : text).getBytes(Charset.forName("UTF-8")));
            // Two hex characters are written per byte, so 16 bytes give 32.
            char[] hex = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // The shift sign-extends negative bytes, so the mask is needed. For example, 0xE1
                // is -31, -31 >> 4 is -2, and -2 & 0x0F is 14, which gives 'e'.
                hex[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0F];
                hex[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0F];
            }
            return new String(hex);
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime provides MD5.
            throw new IllegalStateException(e);
        }
    }
}
