/* Stand-in for the WeChat OpenSDK 6.8.0 (com.tencent.mm.opensdk.openapi.IWXAPI): the served SDK pays through the WeChat app, which can't be had here, and no app path may pay. The calls the app makes; WXAPIFactory gives the implementation. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);
}
