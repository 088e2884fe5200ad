/*
 * Resets the payment password, a numeric PIN of at most six characters, confirmed by a
 * verification code sent to the stored "mobile". It reuses the login-password layout and binds the
 * same ids, and initListeners sets the title and restricts etNewPass. Tapping tv_getVerNum
 * requests a code through TrackingPresenter.searchGoods. Tapping btn_next checks both fields and
 * sends userId, the code and an MD5 hex hash of the PIN through trackOrder. Callbacks follow one
 * pattern: onComplete2 shows a dialog, code 2 starts the timer, code 1 toasts and finishes, and
 * onError reports the message.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.torrelio.lcloud.driver.widget.VerifyCodeTimer;

import app.mvp.base.BaseActivity;
import app.presenter.logistics.TrackingPresenter;
import app.ui.callback.ProgressCallback;

public class ChangePayPwdActivity extends BaseActivity<ProgressCallback, TrackingPresenter> implements ProgressCallback{

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_newPass)
    EditText etNewPass;
    @BindView(R.id.et_verNum)
    EditText etVerNum;
    @BindView(R.id.tv_getVerNum)
    TextView tvGetVerNum;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Null until onComplete2 runs, so the callbacks test it before dismissing it.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onProgress(Integer what, Object object) {
        // Code 1 shows the payment-password success toast and closes the screen.
        if (what == 1) {
            //设置成功需要跳转
            ToastUtils.showShort("支付密码设置成功");
            finish();
        }

        if (what == 2) {
            // Code 2 starts a VerifyCodeTimer on tvGetVerNum, given 60 * 1000 = 60000 and 1000 as
            // its two durations.
            new VerifyCodeTimer(tvGetVerNum, 60 * 1000, 1000).start();
            ToastUtils.showShort("验证码已发送");
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void initViews(){

    }

    @Override
    protected void initData(){
        String mobile = SPUtils.getInstance().getString("mobile");
        tvNum.setText(mobile);
    }

    @Override
    public void onComplete2() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    protected void initListeners(){
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("重置支付密码");

        //设置输入的格式
        etNewPass.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        //设置可输入内容的限制
        InputFilter filter = new InputFilter.LengthFilter(6){
        };

        // setFilters replaces the whole filter array on etNewPass, so this cap is its only filter.
        etNewPass.setFilters(new InputFilter[]{filter});

    }

    @OnClick({R.id.ib_back, R.id.tv_getVerNum, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_getVerNum:
                //获取验证码
                presenter.searchGoods(SPUtils.getInstance().getString("mobile"), "7");
                break;
            case R.id.btn_next:
                if (etNewPass.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入新的密码");
                    return;
                }

                if (etVerNum.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                String md5Pass = EncryptUtils.encryptMD5ToString(etNewPass.getText().toString().trim());

                // No mobile is sent in this request; it carries only userId, the trimmed code and
                // the hash.
                presenter.trackOrder(SPUtils.getInstance().getString("userId"), etVerNum.getText().toString().trim(), md5Pass);
                break;
        }
    }

    @Override
    protected TrackingPresenter createPresenter() {
        return presenter = new TrackingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as ChangePasswordActivity, so every id bound here must exist in
        // that layout.
        return R.layout.activity_change_password;
    }
}
