package app.driver.api;

import com.blankj.utilcode.util.h0;
import com.blankj.utilcode.util.t;
import com.torrelio.lcloud.driver.entity.GetAccountInfoRes;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

/**
 * 获取用户信息
 */
public class AccountInfoApi implements AccountInfoContract {

    /**
     * This class has no constructor and its chain has no presenter step, unlike the
     * PresenterHolder-based classes here.
     */
    @Override
    public void fetchAccountInfo(DataCallback callback, String userId) {
        ApiClient.getInstance().getApiService().getAccountInfo(userId)
                .c(e.a.e1.b_2.b())
                .a(e.a.s0.d.a_2.a())
                .a(new ResultSubscriber<GetAccountInfoRes>() {
                    @Override
                    public void handleData(GetAccountInfoRes getAccountInfoRes) {
                        // All b calls on h0.c() run before callback.onSuccess, so the callback
                        // runs only after every key below is passed.
                        h0 sp = h0.c();
                        sp.b("userId", getAccountInfoRes.getUserId());
                        sp.b("accountName", getAccountInfoRes.getAccountName());
                        sp.b("type", getAccountInfoRes.getType());
                        // Only typeName, authType and authTypeName have null replaced by an empty
                        // string; the other fields pass as returned.
                        sp.b("typeName", getAccountInfoRes.getTypeName() == null ? "" : getAccountInfoRes.getTypeName());
                        sp.b("authType", getAccountInfoRes.getAuthType() == null ? "" : getAccountInfoRes.getAuthType());
                        sp.b("authTypeName", getAccountInfoRes.getAuthTypeName() == null ? "" : getAccountInfoRes.getAuthTypeName());
                        sp.b("isAuth", getAccountInfoRes.getIsAuth());
                        sp.b("isAuthName", getAccountInfoRes.getIsAuthName());
                        sp.b("nickName", getAccountInfoRes.getNickName());
                        sp.b("mobile", getAccountInfoRes.getMobile());
                        // Keys do not always match getters: couponInfo goes under couponMsg, and
                        // shareInfo under shareMsg.
                        sp.b("couponMsg", getAccountInfoRes.getCouponInfo());
                        sp.b("shareMsg", getAccountInfoRes.getShareInfo());
                        sp.b("invitationCode", getAccountInfoRes.getInvitationCode());
                        sp.b("isPartner", getAccountInfoRes.getIsPartner());
                        // The whole response is also passed through t.a and put under its class
                        // name as key.
                        sp.b("GetAccountInfoRes", t.a(getAccountInfoRes));
                        callback.onSuccess(getAccountInfoRes);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        callback.onError(errorMsg);
                    }
                });
    }
}
