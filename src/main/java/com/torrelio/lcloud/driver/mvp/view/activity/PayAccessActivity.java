/*
 * Shows the payment-complete screen, colouring the status bar and title bar alike. It offers two
 * exits: the back arrow closes this screen, and the button returns to the wallet. It has no
 * presenter and loads no data.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;

import app.mvp.base.BaseActivity;
import app.ui.statusbar.StatusBarHelper;

public class PayAccessActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.rl_title_bac)
    RelativeLayout rlTitleBac;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_access;
    }

    @Override
    protected void initView() {
        // Uses the same colour as the title bar background set below, so the two read as one bar.
        StatusBarHelper.setColor(this, getResources().getColor(R.color.color_B0099ff));
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("支付完成");
        rlTitleBac.setBackgroundColor(getResources().getColor(R.color.color_B0099ff));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.ib_back, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_back:
                // The wallet is singleTask: its running instance comes back (the screens above it
                // close) and reloads the balance in onNewIntent.
                startActivity(new Intent(activity, WalletActivity.class));
                break;
        }
    }

}
