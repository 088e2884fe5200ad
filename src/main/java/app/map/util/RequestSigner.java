/*
 * Gathers the driver fields, signs them and serializes the fields plus the sign as one JSON
 * object.
 */
package app.map.util;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

import app.util.crypto.DigestUtil;

/**
 * Builds the signed JSON body for the oil partner's H5 access request.
 */
public class RequestSigner {

    /**
     * The logged-in driver's userId and mobile (from the stored login) and the current time in
     * milliseconds, plus "sign": the upper-case MD5 of those fields joined as "k=v" pairs with '&' in
     * key order, for example "mobile=13800000000&timestamp=1556670000000&userId=42".
     */
    public static String buildSignedPayload() {
        // TreeMap keeps the keys sorted, which gives the mobile, timestamp, userId order that the
        // signature string needs.
        Map<String, String> params = new TreeMap<>();
        params.put("userId", SPUtils.getInstance().getString("userId"));
        params.put("mobile", SPUtils.getInstance().getString("mobile"));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));

        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (plain.length() > 0) {
                plain.append('&');
            }
            plain.append(entry.getKey()).append('=').append(entry.getValue());
        }
        // The sign is computed before it goes into params, so it is never part of its own input.
        // Gson then writes the TreeMap in sorted order too: mobile, sign, timestamp, userId.
        params.put("sign", DigestUtil.digest(plain.toString()).toUpperCase());
        return new Gson().toJson(params);
    }
}
