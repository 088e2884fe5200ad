/*
 * Settings screen that shows the cache size in megabytes and the app version name, and handles six
 * tappable entries. Login state is judged by whether the "userId" key exists in SPUtils: it
 * decides whether logout is shown and whether account safety opens. Clearing the cache asks for
 * confirmation first and then rereads the size; logout removes a fixed list of stored keys and
 * opens MainActivity; help and about open other screens, the latter passing a page address to
 * AgentWebActivity.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebActivity;

import app.mvp.base.BaseActivity;
import app.api.constants.ApiEndpoints;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_account_safe)
    TextView tvAccountSafe;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_cacheNum)
    TextView tvCacheNum;
    @BindView(R.id.tv_versionCode)
    TextView tvVersionCode;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        double i = CacheUtils.getInstance().getCacheSize();
        // The byte count is divided by 1024 twice and shown to two decimals, so 3145728 bytes
        // becomes 3.00 followed by M; the decimal mark follows the default locale.
        String cacheNum = String.format("%.2f", i * 1.0 / 1024 / 1024);
        tvCacheNum.setText(cacheNum + "M");//xx M
        String versionCode = AppUtils.getAppVersionName();
        tvVersionCode.setText(versionCode);
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("设置");
        // Without a stored userId the logout entry keeps whatever visibility the layout gives it.
        if (SPUtils.getInstance().contains("userId")) {
            tvLogout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.tv_account_safe, R.id.ll_clear_cache, R.id.tv_help, R.id.ll_about, R.id.tv_logout, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_safe:
                // When not logged in, a toast asking the user to log in is shown instead of
                // opening the account screen.
                if (SPUtils.getInstance().contains("userId")) {
                    startActivity(new Intent(activity, AccountSafeActivity.class));
                } else {
                    ToastUtils.showShort("请登录");
                }

                break;
            case R.id.ll_clear_cache:
                // The confirmation dialog appears only when there is something to delete;
                // otherwise a no-cache toast is shown.
                if (CacheUtils.getInstance().getCacheSize() > 0) {
                    new AlertDialog.Builder(this).setTitle("确认删除缓存数据？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CacheUtils.getInstance().clear();
                                    // Size is read again after clearing rather than set to zero,
                                    // so the label shows what actually remains.
                                    double i = CacheUtils.getInstance().getCacheSize();
                                    String cacheNum1 = String.format("%.2f", i * 1.0 / 1024 / 1024);
                                    tvCacheNum.setText(cacheNum1 + "M");//xx M
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create().show();
                } else {
                    ToastUtils.showShort("暂无缓存");
                }
                break;
            case R.id.tv_help:
                // 意见反馈
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.ll_about:
                // 关于
                Intent i = new Intent(activity, AgentWebActivity.class);
                // AgentWebActivity receives the about page address under the "01" key.
                i.putExtra("01", ApiEndpoints.aboutUsUrl);
                startActivity(i);
                break;
            case R.id.tv_logout:
                // 注销
                SPUtils sp = SPUtils.getInstance();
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
                sp.remove("etcUrl");
                sp.remove("couponMsg");
                sp.remove("shareMsg");
                sp.remove("invitationCode");
                sp.remove("isPartner");

                // MainActivity is started without finishing this screen.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
