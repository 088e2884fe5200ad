/* Stand-in for the Alipay SDK 15.8.12 (com.alipay.sdk.app.PayTask): the served SDK pays through the Alipay app and servers, which can't be had here, and no app path may pay. payV2 answers "user cancelled" (resultStatus 6001); only a test's own call to answerPaidForTest(true) makes it answer paid (9000). */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: true makes payV2 answer paid (9000), false (the default) cancelled (6001). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * orderInfo and isShowPayLoading are ignored and the call returns at once, while the Alipay
     * payV2 blocks on the Alipay app and must run off the main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        result.put("result", "");
        Log.i("PayTask", "payV2 (no Alipay here) -> " + result.get("resultStatus"));
        return result;
    }
}
