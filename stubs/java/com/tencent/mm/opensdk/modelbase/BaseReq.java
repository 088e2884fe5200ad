/* Stand-in for the WeChat OpenSDK 6.8.0 (com.tencent.mm.opensdk.modelbase.BaseReq): the served SDK pays through the WeChat app, which can't be had here, and no app path may pay. The base of requests handed to IWXAPI.sendReq. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
