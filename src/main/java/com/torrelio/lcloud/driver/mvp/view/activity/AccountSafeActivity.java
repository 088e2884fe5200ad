/*
 * Account-security menu screen. It shows the back button and title, and turns taps on three text
 * rows into navigation to the change-password, change-mobile and change-pay-password screens. The
 * bound view fields are filled by AccountSafeActivity_ViewBinding.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;

import app.mvp.base.BaseActivity;

public class AccountSafeActivity extends BaseActivity{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @BindView(R.id.ib_back)     ImageButton ibBack;
    @BindView(R.id.tv_title)     TextView tvTitle;

    @BindView(R.id.tv_changePassword)    TextView tvChangePassword;
    @BindView(R.id.tv_changeMobile)    TextView tvChangeMobile;
    @BindView(R.id.tv_changePayPassword)    TextView tvChangePayPwd;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Shows the shared header controls and sets the title text to "Account security".
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("账号安全");

    }

    /**
     * One handler covers all four ids. Back closes this screen; each other row starts its target
     * screen on top and leaves this one in the back stack.
     */
    @OnClick({R.id.ib_back, R.id.tv_changePassword, R.id.tv_changeMobile,  R.id.tv_changePayPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                AccountSafeActivity.this.finish();
                break;

            case R.id.tv_changePassword:
                startActivity(new Intent(activity, ChangePasswordActivity.class));
                break;

            case R.id.tv_changeMobile:
                startActivity(new Intent(activity, ChangeMobileShowActivity.class));
                break;

            case R.id.tv_changePayPassword:
                startActivity(new Intent(activity, ChangePayPwdActivity.class));
                break;
        }
    }

}
