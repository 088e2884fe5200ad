/* Stand-in for utilcode 1.30.7 (com.blankj.utilcode.util.PhoneUtils), which can't run here beside the support library (its classes need AndroidX): places the call with the platform's ACTION_CALL intent (the caller holds CALL_PHONE). */
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static void call(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(phoneNumber)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
