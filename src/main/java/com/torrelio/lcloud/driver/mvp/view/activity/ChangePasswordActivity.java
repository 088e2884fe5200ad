/*
 * Sets a new login password, confirmed by a verification code sent to the stored "mobile". Tapping
 * tv_getVerNum asks ShipmentPresenter for a code through searchGoodsByKeyword. Tapping btn_next
 * checks both inputs, hashes the new password to an MD5 hex string and sends it with userId, the
 * mobile and the code through queryShipments. Results come back through ProgressCallback:
 * onComplete2 shows the loading dialog, code 2 starts the timer, code 1 toasts success and closes
 * the screen, and onError shows the message.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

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
import app.presenter.logistics.ShipmentPresenter;
import app.ui.callback.ProgressCallback;

public class ChangePasswordActivity extends BaseActivity<ProgressCallback, ShipmentPresenter> implements ProgressCallback{

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_newPass)
    EditText etNewPass;
    @BindView(R.id.et_verNum)
    EditText etVerNum;
    @BindView(R.id.tv_getVerNum)
    TextView tvGetVerNum;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Null until onComplete2 runs, so both callbacks test it before dismissing; each onComplete2
     * call replaces it with a new dialog.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onProgress(Integer what, Object object) {
        // Code 1 closes the screen right after the success toast.
        if (what == 1) {
            //设置成功需要跳转
            ToastUtils.showShort("新密码设置成功");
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
        // This stored number is both the one shown and the one sent with the password change and
        // the code request.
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
        tvTitle.setText("修改登录密码");
    }

    @OnClick({R.id.ib_back, R.id.tv_getVerNum, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_getVerNum:
                //获取验证码
                presenter.searchGoodsByKeyword(SPUtils.getInstance().getString("mobile"), "3");
                break;
            case R.id.btn_next:
                // The password is checked before the code, so only the first empty field is
                // reported, and no request is made while either one is empty.
                if (etNewPass.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入新的密码");
                    return;
                }

                if (etVerNum.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                // The trimmed text is hashed, so " 1234 " and "1234" give the same hash; only the
                // hash is passed to the presenter.
                String md5Pass =  EncryptUtils.encryptMD5ToString(etNewPass.getText().toString().trim());

                presenter.queryShipments(SPUtils.getInstance().getString("userId"), SPUtils.getInstance().getString("mobile"), etVerNum.getText().toString().trim(), md5Pass);
                break;
        }
    }

    @Override
    protected ShipmentPresenter createPresenter() {
        return presenter = new ShipmentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }
}
