/*
 * Shows the mall account screen and turns taps on its two rows into launches of other screens: the
 * trading-details row opens TradingDetailsActivity and the password row opens PwdManagerActivity.
 * ButterKnife attaches the views and routes the clicks through the matching binding class.
 * BaseFragment supplies the layout-id hook, and both initView and initLayout are empty here.
 */
package com.torrelio.lcloud.driver.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.activity.PwdManagerActivity;
import com.torrelio.lcloud.driver.mall.activity.TradingDetailsActivity;

import core.driver.lib.app.base.BaseFragment;

/**
 * 商城-账户信息
 */
public class AccountMallFragment extends BaseFragment  {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;
    @BindView(R.id.mall_rl_pwd_set)
    RelativeLayout mRlPwdSet;

    @BindView(R.id.mall_rl_trading_details)
    RelativeLayout mRlTradDetails;

    @OnClick(R.id.mall_rl_trading_details)
    public void toTradingDetail(View v){
        startActivity(new Intent(getActivity(), TradingDetailsActivity.class));
    }

    @OnClick(R.id.mall_rl_pwd_set)
    public void toSetting(View v){
        startActivity(new Intent(getActivity(), PwdManagerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_account;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {

    }

}
