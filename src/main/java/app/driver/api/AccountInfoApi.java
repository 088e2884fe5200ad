/*
 * Fetches the account record for a user id, writes its fields into the default SPUtils store, then
 * hands the response to the caller's DataCallback. The request runs on the RxJava IO scheduler and
 * results arrive on the Android main thread. Unlike the other request classes in this package, it
 * does not extend PresenterHolder, so nothing ties the subscription to an activity or fragment
 * lifecycle.
 */
package app.driver.api;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.torrelio.lcloud.driver.entity.GetAccountInfoRes;
import app.net.ApiClient;
import app.net.rx.ResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取用户信息
 */
public class AccountInfoApi implements AccountInfoContract {

    @Override
    public void fetchAccountInfo(DataCallback callback, String userId) {
        // The chain has no bindUntilEvent step. A response that arrives after the screen is gone
        // still writes the stored keys and still calls the callback.
        ApiClient.getInstance().getApiService().getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<GetAccountInfoRes>() {
                    @Override
                    public void handleData(GetAccountInfoRes getAccountInfoRes) {
                        // All put calls on SPUtils.getInstance() run before callback.onSuccess, so the callback
                        // runs only after every key below is passed.
                        SPUtils sp = SPUtils.getInstance();
                        sp.put("userId", getAccountInfoRes.getUserId());
                        sp.put("accountName", getAccountInfoRes.getAccountName());
                        sp.put("type", getAccountInfoRes.getType());
                        // For typeName, authType and authTypeName, a null value is stored as an
                        // empty string, so readers of these keys get "" rather than a missing
                        // entry.
                        sp.put("typeName", getAccountInfoRes.getTypeName() == null ? "" : getAccountInfoRes.getTypeName());
                        sp.put("authType", getAccountInfoRes.getAuthType() == null ? "" : getAccountInfoRes.getAuthType());
                        sp.put("authTypeName", getAccountInfoRes.getAuthTypeName() == null ? "" : getAccountInfoRes.getAuthTypeName());
                        sp.put("isAuth", getAccountInfoRes.getIsAuth());
                        sp.put("isAuthName", getAccountInfoRes.getIsAuthName());
                        sp.put("nickName", getAccountInfoRes.getNickName());
                        sp.put("mobile", getAccountInfoRes.getMobile());
                        sp.put("couponMsg", getAccountInfoRes.getCouponInfo());
                        sp.put("shareMsg", getAccountInfoRes.getShareInfo());
                        sp.put("invitationCode", getAccountInfoRes.getInvitationCode());
                        sp.put("isPartner", getAccountInfoRes.getIsPartner());
                        // The whole response is also kept as one Gson JSON string under the key
                        // "GetAccountInfoRes". Code that needs more than the single keys above can
                        // rebuild the object from it.
                        sp.put("GetAccountInfoRes", GsonUtils.toJson(getAccountInfoRes));
                        callback.onSuccess(getAccountInfoRes);
                    }

                    @Override
                    public void handleError(Throwable e, String errorMsg) {
                        // On failure, no key is written, so earlier stored values stay as they
                        // were. Only the message string reaches the caller.
                        callback.onError(errorMsg);
                    }
                });
    }
}
