/*
 * Drives the step where the user types a verification code to confirm a new mobile number taken
 * from the intent extra "01". Tapping tv_vCode asks the presenter for a code through loadGoods,
 * and tapping btn_next sends userId, the typed code and the new number through loadContracts. The
 * presenter answers through ProgressCallback: onComplete2 shows a LoadingDialog, onError dismisses
 * it and toasts the message, and onProgress dismisses it and acts on code 1 or 2. On code 1 the
 * stored "mobile" is overwritten and ChangeMobileShowActivity is started.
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.torrelio.lcloud.driver.widget.VerifyCodeTimer;

import app.mvp.base.BaseActivity;
import app.presenter.logistics.ContractLoadPresenter;
import app.ui.callback.ProgressCallback;

public class ChangeMobileVerActivity extends BaseActivity<ProgressCallback, ContractLoadPresenter> implements ProgressCallback {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_oldNum)
    TextView tvOldNum;
    @BindView(R.id.tv_newNum)
    TextView tvNewNum;
    @BindView(R.id.et_verNum)
    EditText etVerNum;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_oldNum1)
    TextView tvOldNum1;
    @BindView(R.id.tv_vCode)
    TextView tvVCode;

    /**
     * Null until onComplete2 first runs, which is why every callback tests it before dismissing;
     * each onComplete2 replaces it with a new dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Read from the "01" extra in initListeners, then shown in tvNewNum, sent with the code, and
     * saved as "mobile" once code 1 arrives.
     */
    private String newMobile;

    @Override
    public void onProgress(Integer what, Object object) {
        // Code 1 writes the new number into the stored "mobile" before starting
        // ChangeMobileShowActivity, so later reads of "mobile" return the new number.
        if (what == 1) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            //设置手机号码
            SPUtils.getInstance().put("mobile", newMobile);
            startActivity(new Intent(activity, ChangeMobileShowActivity.class));
            ToastUtils.showShort("手机号修改成功");
        }

        if (what == 2) {
            // Code 2 starts a VerifyCodeTimer on tvVCode, given 60 * 1000 = 60000 and 1000 as its
            // two durations.
            new VerifyCodeTimer(tvVCode, 60 * 1000, 1000).start();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtils.showShort("验证码已发送");
        }

    }

    @Override
    public void onError(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initViews(){

    }
    @Override
    protected void initData(){
        String mobile = SPUtils.getInstance().getString("mobile");

        // Keeps the first 11 characters for the formatted label, while tvOldNum1 shows the full
        // stored value; substring needs the stored value to have at least 11 characters.
        String m = mobile.substring(0,11);

        tvOldNum.setText(String.format(getString(R.string.str_change_mobile_phone), m));
        tvOldNum1.setText(mobile);
        tvNewNum.setText(newMobile);
    }

    @Override
    public void onComplete2() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    protected void initListeners(){
        // getStringExtra returns null when the "01" extra is absent, and newMobile then holds
        // null.
        newMobile = getIntent().getStringExtra("01");

        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("填写验证码");

        btnNext.setEnabled(true);

    }

    @Override
    protected ContractLoadPresenter createPresenter() {
        return presenter = new ContractLoadPresenter(this);
    }

    @OnClick({R.id.btn_next, R.id.ib_back,R.id.tv_vCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:

                // An empty or whitespace-only code is rejected here and no request is made; the
                // same trimmed text is what gets sent.
                if (etVerNum.getText().toString().trim().equals("")){
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                //请求网络
                presenter.loadContracts(SPUtils.getInstance().getString("userId"),etVerNum.getText().toString().trim(),newMobile);
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_vCode:
                //获取验证码
                presenter.loadGoods(SPUtils.getInstance().getString("mobile"), "5");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile_ver;
    }
}
