/*
 * Shows a titled menu with a back button and two rows, and turns each tap into either closing the
 * screen or starting a password screen. The layout and title are set in the BaseActivity hooks,
 * while every tap goes through a single handler, onViewClicked.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mvp.view.activity.ChangePasswordActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.ChangePayPwdActivity;

import app.driver.core.common.base.BaseActivity;

/**
 * 商城-密码管理: opened from the mall account page. Each row opens the app's own screen for that
 * password: the login password, and the pay password the mall's balance payment asks for.
 */
public class PwdManagerActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pwd_manager);
    }

    @Override
    protected void initViews() {
        // The back button is switched to visible here, in code, rather than being left to the
        // layout's own setting.
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText("密码管理");
    }

    /**
     * Nothing is loaded, because the screen only links to other screens.
     */
    @Override
    protected void initData() {
    }

    /**
     * One handler serves all three views. An id not listed simply falls through the switch with no
     * effect, and each password row starts a new screen while this one stays on the back stack.
     */
    @OnClick({R.id.ib_back, R.id.tv_login_pwd, R.id.tv_pay_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_login_pwd:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.tv_pay_pwd:
                startActivity(new Intent(this, ChangePayPwdActivity.class));
                break;
        }
    }
}
