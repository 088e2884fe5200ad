/*
 * Decides what happens at launch: it starts background services, clears stored account values when
 * no user id is saved, and then opens MainActivity. For two distribution channels, opening
 * MainActivity first requires agreeing to a statement dialog. The agreement is persisted in
 * SPUtils, so the dialog appears only until the user agrees once.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.service.CacheService;
import com.torrelio.lcloud.driver.service.GetAccountService;

import app.mvp.base.BaseActivity;
import app.ui.dialog.StatementDialog;
import app.core.common.framework.util.ChannelUtil;

/**
 * 闪屏界面
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // 启动缓存服务
        startService(new Intent(this, CacheService.class));
        // Final so the dialog listener below can write the agreement flag through it.
        final SPUtils sp=SPUtils.getInstance();
        // A saved userId means a prior login; otherwise the other account keys are removed as
        // well.
        if(sp.contains("userId")){//已经登录过
            // 后台动态更新司机账户信息
            startService(new Intent(this, GetAccountService.class));
        }else {
            sp.remove("userId");
            sp.remove("accountName");
            sp.remove("type");
            sp.remove("typeName");
            sp.remove("authType");
            sp.remove("authTypeName");
            sp.remove("isAuth");
            sp.remove("isAuthName");
            sp.remove("nickName");
            sp.remove("mobile");
            sp.remove("couponMsg");
            sp.remove("shareMsg");
            sp.remove("invitationCode");
            sp.remove("isPartner");
        }

        // Only these two channel names get the statement check; any other value goes straight to
        // MainActivity.
        if (TextUtils.equals(ChannelUtil.getChannel(this), "Tencent") || TextUtils.equals(ChannelUtil.getChannel(this), "Huawei")) {
            // An empty stored value, the default when the key was never written, means the user
            // has not agreed yet.
            if (TextUtils.isEmpty(sp.getString("statement_dialog_qq", ""))) {
                Dialog dialog = new StatementDialog(this, new StatementDialog.OnStatementListener() {
                    @Override
                    public void onCancel() {
                        // Declining closes the splash screen without opening MainActivity.
                        finish();
                    }

                    @Override
                    public void onAgree() {
                        sp.put("statement_dialog_qq", "statement_dialog_qq");
                        startActivity(new Intent(activity, MainActivity.class));
                        finish();
                    }
                });
                // Neither back nor an outside touch can dismiss the dialog, so only its agree or
                // cancel callbacks end it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            }
        } else {
            startActivity(new Intent(activity, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void initTitleBar() {

    }

}
