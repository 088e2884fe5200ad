/* Stand-in for the UnionPay payment control (com.unionpay.UPPayAssistEx), which no registry serves here: there is no UnionPay payment plugin, so startPay opens nothing, pays nothing and answers the plugin-not-found code (-1). */
package com.unionpay;

import android.content.Context;
import android.util.Log;

public final class UPPayAssistEx {

    private static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Log.i("UPPayAssistEx", "startPay tn=" + orderInfo + " mode=" + mode + ": no UnionPay plugin here");
        return PLUGIN_NOT_FOUND;
    }
}
