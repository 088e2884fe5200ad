/*
 * Wraps the WeChat SDK to start an app payment from a JSON order and report the outcome through a
 * callback. init creates one shared instance for getInstance to return; before init, getInstance
 * returns null. pay checks the installed client, requires seven fields and sends a PayReq, and it
 * returns before the payment finishes. The outcome reaches the stored callback only when
 * handleResult receives the response code, and that call then clears the callback.
 */
package pay.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatPayHelper {
    // 充值结果
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILURE = 2;
    public static final int RESULT_CANCEL = 3;

    /**
     * 充值结果回调
     */
    public interface WechatPayCallback {
        void onSuccess();
        void onFailure(int errorCode);
        void onCancel();
    }

    private IWXAPI api;
    /**
     * Set by the first init; later init calls, even with a different app id, leave it unchanged.
     */
    private static WechatPayHelper instance;
    private WechatPayCallback callback;
    private String payJson;

    public WechatPayHelper(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
    }

    public static void init(Context context, String appId) {
        if (instance == null) {
            instance = new WechatPayHelper(context, appId);
        }
    }

    /**
     * 判断微信客户端版本是否支持第三方支付
     */
    private boolean isWxPayAvailable() {
        // 570425345: 支持支付的最低微信 SDK 版本
        if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345) {
            return true;
        }
        return false;
    }

    /**
     * 获取helper实例
     */
    public static WechatPayHelper getInstance() {
        return instance;
    }

    /**
     * 获取api实例
     */
    public IWXAPI getApi() {
        return this.api;
    }

    /**
     * 充值
     */
    public void pay(String payJson, WechatPayCallback callback) {
        // The new callback replaces any earlier one, so a result still pending from a previous pay
        // is delivered to this caller.
        this.payJson = payJson;
        this.callback = callback;

        // A missing or too-old client reports onFailure with the literal code 1 rather than one of
        // the RESULT_ constants.
        if (!isWxPayAvailable()) {
            if (this.callback != null) {
                this.callback.onFailure(1);
            }
            return;
        }

        JSONObject json = null;
        try {
            json = new JSONObject(this.payJson);
        } catch (JSONException e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onFailure(RESULT_FAILURE);
            }
            return;
        }

        // optString returns an empty string for an absent key, so a missing or empty field fails
        // this check. Numeric values such as a timestamp pass as their text.
        if (TextUtils.isEmpty(json.optString("appid")) || TextUtils.isEmpty(json.optString("partnerid")) ||
                TextUtils.isEmpty(json.optString("prepayid")) || TextUtils.isEmpty(json.optString("package")) ||
                TextUtils.isEmpty(json.optString("noncestr")) || TextUtils.isEmpty(json.optString("timestamp")) ||
                TextUtils.isEmpty(json.optString("sign"))) {
            if (this.callback != null) {
                this.callback.onFailure(RESULT_FAILURE);
            }
            return;
        }

        PayReq req = new PayReq();
        req.appId = json.optString("appid");
        req.partnerId = json.optString("partnerid");
        req.prepayId = json.optString("prepayid");
        req.packageValue = json.optString("package");
        req.nonceStr = json.optString("noncestr");
        req.timeStamp = json.optString("timestamp");
        req.sign = json.optString("sign");
        api.sendReq(req);
    }

    /**
     * 处理支付结果
     */
    public void handleResult(int respCode) {
        // With no pending callback the code is ignored, which also makes a second handleResult for
        // the same payment do nothing.
        if (this.callback == null) {
            return;
        }

        if (respCode == BaseResp.ErrCode.ERR_OK) {
            this.callback.onSuccess();
        } else if (respCode == BaseResp.ErrCode.ERR_COMM) {
            this.callback.onFailure(3);
        } else if (respCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            this.callback.onCancel();
        }

        this.callback = null;
    }
}
