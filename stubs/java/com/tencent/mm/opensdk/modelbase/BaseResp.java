/* Stand-in for the WeChat OpenSDK 6.8.0 (com.tencent.mm.opensdk.modelbase.BaseResp): the served SDK pays through the WeChat app, which can't be had here, and no app path may pay. Only the result codes the app compares against. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }
}
