/*
 * Shows a screen that makes its back button and title visible in initView and sets the title to a
 * fixed text. It registers no listeners, loads no data, and its views are bound by
 * IncomeActivity_ViewBinding.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.torrelio.lcloud.driver.R;

import app.mvp.base.BaseActivity;

/**
 * 收益
 */

public class IncomeActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("提现");
    }

    @Override
    protected void initData() {

    }
}
