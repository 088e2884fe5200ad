/*
 * Shows the outcome of adding a bank card from two string extras: "isSuccess" picks the state icon
 * and "resultMsg" is shown as text. The Next button opens BankCardActivity. Back presses do
 * nothing, so the user leaves through that button.
 */
package com.torrelio.lcloud.driver.mvp2.activity.addbankresult;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mvp2.activity.bankcard.BankCardActivity;

import app.mvp.ui.SimpleActivity;

public class AddBankCardResultActivity extends SimpleActivity {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.tvResult)
    TextView tvResult;


    /**
     * The outcome is passed as a string, "0" for failure and "1" for success, not as a boolean.
     */
    public static void startWithResult(Context context, String isSuccess, String resultMsg) {
        Intent intent = new Intent(context, AddBankCardResultActivity.class);
        intent.putExtra("isSuccess", isSuccess);
        intent.putExtra("resultMsg", resultMsg);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addbankcard_result;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        String isSuccess = getIntent().getStringExtra("isSuccess");
        String resultMsg = getIntent().getStringExtra("resultMsg");
        // Any value other than "0" or "1" leaves the layout's default image, but the message is
        // still shown.
        if (isSuccess.equals("0")) {
            imageView.setImageResource(R.mipmap.state_fail);
        } else if (isSuccess.equals("1")) {
            imageView.setImageResource(R.mipmap.state_success);
        }
        tvResult.setText(resultMsg);
    }


    @OnClick(R.id.btnNext)
    public void onViewClicked() {
        // Starts the card list without calling finish, so this screen stays on the back stack.
        BankCardActivity.start(this);
    }


    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
