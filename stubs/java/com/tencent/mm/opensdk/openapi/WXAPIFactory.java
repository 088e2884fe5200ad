/* Stand-in for the WeChat OpenSDK 6.8.0 (com.tencent.mm.opensdk.openapi.WXAPIFactory): the served SDK pays through the WeChat app, which can't be had here, and no app path may pay. The API it creates reports WeChat as not installed (support level 0) and sends no request (sendReq answers false). Only a test's own call to answerInstalledForTest(true) makes it report an installed, pay-capable WeChat that accepts requests; even then no payment result comes back by itself. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {

    /** The support level from which WeChat can pay (what WechatPayHelper compares against). */
    private static final int PAY_SUPPORTED_SDK_INT = 570425345;

    private static volatile boolean answerInstalled;

    private WXAPIFactory() {
    }

    /** For tests only: true makes the API report an installed WeChat that takes pay requests; false (the default) none. */
    public static void answerInstalledForTest(boolean installed) {
        answerInstalled = installed;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(appId);
    }

    private static final class StandInApi implements IWXAPI {

        private String appId;

        StandInApi(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return answerInstalled;
        }

        @Override
        public boolean isWXAppInstalled() {
            return answerInstalled;
        }

        @Override
        public int getWXAppSupportAPI() {
            return answerInstalled ? PAY_SUPPORTED_SDK_INT : 0;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Log.i("WXAPIFactory", "sendReq for app " + appId + " (no WeChat here): " + (answerInstalled ? "accepted" : "not sent"));
            return answerInstalled;
        }
    }
}
