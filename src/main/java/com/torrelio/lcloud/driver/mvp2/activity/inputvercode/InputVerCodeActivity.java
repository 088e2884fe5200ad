/*
 * Handles the SMS step of binding a bank card. On opening, it asks the presenter to send a code
 * for the card and mobile number from the Intent, and shows the number in the instructions. A
 * successful send returns an applyNo and starts a 60-second countdown on the resend text. The Next
 * button is enabled only while the code field holds exactly six characters; it submits that code
 * with applyNo. showBindResult then opens the result screen with a success or failure flag.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputvercode;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.ApplySignResEntity;
import com.torrelio.lcloud.driver.mvp2.activity.addbankresult.AddBankCardResultActivity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.torrelio.lcloud.driver.widget.VerifyCodeTimer;

import app.mvp.ui.PresenterActivity;
import app.util.common.message.MessageUtil;

public class InputVerCodeActivity extends PresenterActivity<InputVerCodePresenter> implements InputVerCodeContract.View2 {

    /**
     * initViews reads only the two extras set here; a missing one comes back as null.
     */
    public static void start2(Context context, String mobileNo, String cardNo){
        Intent intent=new Intent(context,InputVerCodeActivity.class);
        intent.putExtra("mobileNo",mobileNo);
        intent.putExtra("cardNo",cardNo);
        context.startActivity(intent);

    }

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_input_ver2)
    VerificationCodeEditText etInputVer2;
    @BindView(R.id.tv_getVer)
    TextView tvGetVer;
    @BindView(R.id.btn_next)
    Button btnNext;

    private String mobileNo;
    private String cardNo;
    /**
     * Set only by onApplySignSuccess. It stays null until a code send succeeds and is passed as-is
     * to verifyBindCard.
     */
    private String applyNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_code;
    }

    @Override
    public void showBindResult(boolean isSuccess, String msg) {
        // The message is handed to MessageUtil on both outcomes, before the result screen opens.
        MessageUtil.handle(msg);
        if (isSuccess){
            // Flag "1" marks success and "0" failure; the failure text has the server message
            // appended.
            AddBankCardResultActivity.startWithResult(this,"1","绑定成功");
        }else{
            AddBankCardResultActivity.startWithResult(this,"0","绑定失败"+msg);
        }

    }

    private LoadingDialog progressDialog;
    @Override
    public void showProgress() {
        super.showProgress();
        progressDialog = new LoadingDialog(this);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    protected void initViews() {

        mobileNo=getIntent().getStringExtra("mobileNo");
        cardNo=getIntent().getStringExtra("cardNo");
        tvMobile.setText(String.format(getString(R.string.str_input_verification_notes), mobileNo));

        // The code is requested as soon as the views are ready, so the user does not have to tap
        // resend first.
        presenter.sendVerCode(SPUtils.getInstance().getString("userId"),cardNo,mobileNo);

        etInputVer2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, five digits keep Next disabled, the sixth enables it, and deleting
                // one disables it again.
                if(s.length()==6){
                   btnNext.setEnabled(true);
                }else{
                    btnNext.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.ib_back, R.id.tv_getVer, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_getVer:
                // Each successful resend returns a new applyNo, which replaces the previous one.
                presenter.sendVerCode(SPUtils.getInstance().getString("userId"),cardNo,mobileNo);
                break;
            case R.id.btn_next:
                presenter.verifyBindCard(SPUtils.getInstance().getString("userId"),applyNo,etInputVer2.getText().toString());
                break;
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // 60 * 1000 ms in total with 1000 ms ticks, which gives sixty one-second ticks on
        // tvGetVer.
        new VerifyCodeTimer(tvGetVer, 60 * 1000, 1000).start();
    }

    @Override
    protected InputVerCodePresenter createPresenter() {
        return new InputVerCodePresenter();
    }

    @Override
    public void onApplySignSuccess(ApplySignResEntity data) {
        startCountDown();
        // Both this callback and the click handler run on the main thread, so a later Next tap
        // sees the newest applyNo.
        applyNo=data.getApplyNo();
    }
}
