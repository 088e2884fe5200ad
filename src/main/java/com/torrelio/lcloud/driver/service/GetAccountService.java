/*
 * Fetches account info for a user id each time the service is started, and stops itself when the
 * request completes. The id comes from the start intent's "userId" extra, or else from the stored
 * "userId" preference. On success it posts a TextValue("ToMineFragment") event on the default
 * EventBus for subscribers.
 */
package com.torrelio.lcloud.driver.service;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.driver.api.AccountInfoApi;
import app.driver.api.ApiCallbacks;
import app.driver.core.common.service.BaseService;
import app.map.util.TextValue;

import org.greenrobot.eventbus.EventBus;

public class GetAccountService extends BaseService {


    /**
     * Kept across start commands and only overwritten when an intent carries the extra, so a later
     * start without it reuses the earlier id.
     */
    private String userId;

    /**
     * 获取账户消息
     */
    private void fetchAccount() {
        // With no id from any intent, the saved preference is the fallback; without that, the
        // service stops and prompts the user to log in.
        if (userId == null) {
            if (SPUtils.getInstance().contains("userId")) {
                String userId1 = SPUtils.getInstance().getString("userId");
                AccountInfoApi accountInfoApi = new AccountInfoApi();
                accountInfoApi.fetchAccountInfo(new ApiCallbacks.DataCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        EventBus.getDefault().post(new TextValue("ToMineFragment"));
                        stopSelf();
                    }

                    @Override
                    public void onError(String errMsg) {
                        stopSelf();
                    }
                }, userId1);
            } else {
                stopSelf();
                ToastUtils.showShort("请登录");
            }

        } else {
            AccountInfoApi accountInfoApi = new AccountInfoApi();
            accountInfoApi.fetchAccountInfo(new ApiCallbacks.DataCallback() {
                @Override
                public void onSuccess(Object obj) {
                    EventBus.getDefault().post(new TextValue("ToMineFragment"));
                    stopSelf();
                }

                @Override
                public void onError(String errMsg) {
                    stopSelf();
                }
            }, userId);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system can pass when it restarts a service, simply skips
        // reading the extra.
        if (intent != null && intent.hasExtra("userId")) {
            userId = intent.getStringExtra("userId");
        }
        fetchAccount();
        return super.onStartCommand(intent, flags, startId);
    }
}
