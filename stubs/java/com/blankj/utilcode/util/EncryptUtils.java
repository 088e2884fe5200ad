/* Stand-in for utilcode 1.30.7 (com.blankj.utilcode.util.EncryptUtils), which can't run here beside the support library (its classes need AndroidX): MD5 (java.security.MessageDigest) of the UTF-8 bytes, as upper-case hex. */
package com.blankj.utilcode.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
    }

    /** Upper-case hex MD5 of data's UTF-8 bytes; "" for null. */
    public static String encryptMD5ToString(String data) {
        if (data == null) {
            return "";
        }
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(data.getBytes(Charset.forName("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            out[2 * i] = HEX[(digest[i] >> 4) & 0x0F];
            out[2 * i + 1] = HEX[digest[i] & 0x0F];
        }
        return new String(out);
    }
}
