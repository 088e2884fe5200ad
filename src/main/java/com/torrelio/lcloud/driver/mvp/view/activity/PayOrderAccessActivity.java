/*
 * Confirms a finished payment and sends every way out of the screen through one method: the back
 * arrow, the back button and the system back key. That method reopens the screen named by the
 * return action and then closes this one. The return action travels as a string extra set by
 * start, so a caller that skips start gets no return.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;

import app.mvp.base.BaseActivity;

/**
 * Order paid. Leaving this screen returns to the screen that started the payment: the return
 * action the pay screen was given (e.g. "DriverOrderManagerActivityAction") is started with
 * CLEAR_TOP | SINGLE_TOP, so that screen's existing instance gets onNewIntent and refreshes. An
 * empty return action just closes this screen.
 */
public class PayOrderAccessActivity extends BaseActivity {

    /**
     * Extra key shared by start and backToReturnScreen; both must use the same string.
     */
    private static final String EXTRA_RETURN_ACTION = "StringReturnAction";

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    Button btnBack;

    public static void start(Context context, String returnAction) {
        Intent intent = new Intent(context, PayOrderAccessActivity.class);
        intent.putExtra(EXTRA_RETURN_ACTION, returnAction);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order_access;
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("支付成功");
    }

    @OnClick({R.id.ib_back, R.id.btn_back})
    public void onViewClicked(View view) {
        backToReturnScreen();
    }

    /**
     * Overridden so the system back key takes the same route as the on-screen controls instead of
     * only popping this screen.
     */
    @Override
    public void onBackPressed() {
        backToReturnScreen();
    }

    private void backToReturnScreen() {
        String returnAction = getIntent().getStringExtra(EXTRA_RETURN_ACTION);
        if (!TextUtils.isEmpty(returnAction)) {
            Intent intent = new Intent(returnAction);
            // Restricts the implicit intent to this app's package, so only one of its own
            // activities can answer the action.
            intent.setPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // Runs in both branches, so an empty or absent action still leaves this screen.
        finish();
    }
}
