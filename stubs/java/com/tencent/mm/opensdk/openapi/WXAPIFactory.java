/* Stand-in for the WeChat OpenSDK 6.8.0 (com.tencent.mm.opensdk.openapi.WXAPIFactory): the served SDK pays through the WeChat app, which can't be had here, and no app path may pay. The API it creates reports WeChat as not installed (support level 0) and sends no request (sendReq answers false). */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {

    private WXAPIFactory() {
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
            return false;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Log.i("WXAPIFactory", "sendReq for app " + appId + " (no WeChat here): not sent");
            return false;
        }
    }
}
