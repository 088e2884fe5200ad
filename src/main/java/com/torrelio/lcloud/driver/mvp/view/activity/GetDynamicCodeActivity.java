/*
 * Runs the first step of phone-number sign-in: the user types a mobile number, must tick the
 * agreement box, and taps next, which sends the trimmed number to the presenter's loadReceipt once
 * it passes the mobile-number check. Replies come back through onProgress. Status 2 carries an
 * IsRegistRes and chooses between calling loadPayment for a known number and opening
 * SelectRoleActivity for a new one. Status 1 opens LoginDynamicCodeActivity. The phone and isExist
 * fields carry state from the click and the status 2 reply to the later status 1 reply, and the
 * loading dialog shown by onComplete2 is closed by onProgress or onError.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.IsRegistRes;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebActivity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.api.constants.ApiEndpoints;
import app.mvp.base.ApiContext;
import app.presenter.logistics.PaymentPresenter;
import app.ui.callback.ProgressCallback;

public class GetDynamicCodeActivity extends ApiContext<ProgressCallback, PaymentPresenter> implements ProgressCallback {
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.et_input_phone)
    EditText mEtInputPhone;
    @BindView(R.id.iv_et_delete)
    ImageView mIvEtDelete;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_pas_login)
    TextView mTvPasLogin;
    @BindView(R.id.tv_vCode)
    TextView tvVCode;
    @BindView(R.id.tv_Agreement)
    LinearLayout mtvAgreement;
    /**
     * Same instance that createPresenter returns, kept here so the click handler and onProgress
     * can call it directly.
     */
    private PaymentPresenter presenter;
    private String phone;
    private LoadingDialog loadingDialog;
    /**
     * Defaults to false, so a status 1 reply that arrives before any status 2 reply forwards
     * false.
     */
    private boolean isExist;


    @Override
    public void onProgress(Integer status, Object body) {
        // Dismissed before the switch, so the dialog from onComplete2 closes on every status,
        // including ones the switch ignores.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        switch (status) {

            case 1:
                Intent intent = new Intent(this, LoginDynamicCodeActivity.class);
                // phone holds the trimmed number captured when next was clicked, not the field's
                // current text.
                intent.putExtra("mobile", phone);
                intent.putExtra("isExist", isExist);
                startActivity(intent);
                break;

            case 2:

                IsRegistRes registRes = (IsRegistRes) body;
                // Stored in the field so the status 1 branch can forward this value later.
                isExist = registRes.isIsExist();
                if (isExist) {
                    presenter.loadPayment(phone, "2");
                } else {
                    intent = new Intent(this, SelectRoleActivity.class);
                    // The whole registration reply goes under "01" and the number under "02", so
                    // SelectRoleActivity must read those keys.
                    intent.putExtra("01", registRes);
                    intent.putExtra("02", phone);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void onError(String msg) {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort( msg);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        mEtInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() >= 1) {
                    mIvEtDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvEtDelete.setVisibility(View.GONE);
                }

                // Only an exact length of 11 enables next; 10 or 12 characters disable it. The
                // length includes spaces, so the click handler validates again.
                if (s.length() == 11) {

                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onComplete2() {

        loadingDialog = new LoadingDialog(GetDynamicCodeActivity.this);
        loadingDialog.show();
    }

    @Override
    protected void initView() {
        // The str_version_code resource must hold one format placeholder for the AppUtils.getAppVersionName() value.
        tvVCode.setText(String.format(getString(R.string.str_version_code), AppUtils.getAppVersionName()));
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    @OnClick({R.id.tv_pas_login, R.id.id_procol_tv, R.id.id_procol_pracel_tv, R.id.btn_next, R.id.iv_et_delete})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {


            case R.id.id_procol_tv:
                intent = new Intent(activity, AgentWebActivity.class);
                // Both agreement links open AgentWebActivity and pass the page address in the "01"
                // extra.
                intent.putExtra("01", ApiEndpoints.driverProtocolUrl);
                startActivity(intent);
                break;
            case R.id.id_procol_pracel_tv:
                intent = new Intent(activity, AgentWebActivity.class);
                intent.putExtra("01", ApiEndpoints.driverPrivacyUrl);
                startActivity(intent);

                break;

            case R.id.iv_et_delete:
                mEtInputPhone.setText("");

                break;

            case R.id.tv_pas_login:
                intent = new Intent(GetDynamicCodeActivity.this, LoginAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_next:

                // The agreement box is read only here; if it is unticked, the click shows a toast
                // and stops before the number is read.
                if (!cb_agree.isChecked()) {
                    ToastUtils.showLong(  "请阅读协议并点击同意" );
                    return;
                } else {
                    phone = mEtInputPhone.getText().toString().trim();

                    // Example: " 1381234567" is 11 characters and enables the button, but it trims
                    // to 10 digits, fails this check and only shows a toast.
                    if (RegexUtils.isMobileExact(phone)) {

                        presenter.loadReceipt(phone);
                    } else {

                        ToastUtils.showShort(  "手机号不符合规范" );
                    }
                }

                break;
        }
    }

    @Override
    protected PaymentPresenter createPresenter() {

        // The assignment keeps a typed reference for this class while the base class receives the
        // same object.
        return presenter = new PaymentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_dynamic_code;
    }

}
