/*
 * Reads the amount typed into et_amount and, when the trimmed text is non-empty, starts
 * RechargePayActivity with it; the back button just finishes. The amount is passed on as the
 * trimmed string exactly as typed.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;

import app.mvp.base.BaseActivity;

/**
 * 钱包充值: the amount is typed here, then RechargePayActivity, started with it under its
 * EXTRA_BALANCE key, lets the user pick the channel and sends the recharge.
 */
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_amount)//充值金额
    EditText etAmount;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("充值");
    }

    /**
     * Both buttons share this handler, so the switch on the view id picks the branch; any other id
     * does nothing.
     */
    @OnClick({R.id.ib_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_next:
                // Trimming makes input of only spaces count as empty: "  " leads to the toast
                // 请输入充值金额 and no navigation.
                String amount = etAmount.getText().toString().trim();
                if (amount.isEmpty()) {
                    ToastUtils.showShort("请输入充值金额");
                    return;
                }
                Intent intent = new Intent(activity, RechargePayActivity.class);
                intent.putExtra(RechargePayActivity.EXTRA_BALANCE, amount);
                // This screen is not finished, so it stays on the back stack and still holds the
                // typed amount when the user returns from the pay screen.
                startActivity(intent);
                break;
        }
    }
}
