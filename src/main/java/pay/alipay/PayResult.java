/*
 * Copies the two values it needs from the raw pay result map at construction, then exposes them
 * read-only.
 */
package pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果. Built from the Map returned by PayTask.payV2.
 * resultStatus is the status code as text ("9000" success, "8000" processing, ...); memo is the message.
 * A null map, or a missing key, leaves the value null.
 */
public class PayResult {

    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Any other keys in the map are ignored; only resultStatus and memo are kept.
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getMemo() {
        return memo;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
