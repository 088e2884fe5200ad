/* Stand-in for the WeChat OpenSDK 6.8.0 (com.tencent.mm.opensdk.modelpay.PayReq): the served SDK pays through the WeChat app, which can't be had here, and no app path may pay. The fields of a pay request. */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
