/*
 * Handles the screen where a user types the 6-digit code sent to a mobile number. initIntentData
 * reads the number, the isExist flag and an optional userType, then starts a 60-second resend
 * countdown. The next button stays disabled until exactly six characters are entered. A tap on
 * next calls submitVehicle when isExist is true and registerDriver when it is false. Presenter
 * results come back through onProgress as numeric codes. Codes 1 or 2 save the userId and start
 * GetAccountService, and codes 4 and 5 lead into navigateAfterLogin. onError dismisses the loading
 * dialog and shows the message.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.CommendEntity;
import com.torrelio.lcloud.driver.entity.InputEntity;
import com.torrelio.lcloud.driver.mvp2.activity.perfectaccountinfo.PerfectAccountInfo;
import com.torrelio.lcloud.driver.service.GetAccountService;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.torrelio.lcloud.driver.widget.VerifyCodeTimer;

import app.mvp.base.ApiContext;
import app.presenter.logistics.VehicleManagePresenter;
import app.ui.callback.ProgressCallback;
import app.ui.dialog.InviteDialog;
import app.map.util.KeyboardUtils2;

/**
 * 手机验证码登录/注册界面
 */

public class LoginDynamicCodeActivity extends ApiContext<ProgressCallback, VehicleManagePresenter> implements
        ProgressCallback {


    @BindView(R.id.ib_back)
    ImageButton mIvIbBack;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.et_input_ver2)
    VerificationCodeEditText etInputVer2;
    @BindView(R.id.tv_getVer)
    TextView tvGetVer;
    private String mobile;
    private String userType;
    /**
     * Chooses between the two branches on the next button and on the resend link. It defaults to
     * false when the extra is absent, so a missing flag is treated as a new registration.
     */
    private boolean isExist;
    private LoadingDialog loadingDialog;
    /**
     * Set only by a code 1 or 2 result. navigateAfterLogin does nothing while it is null, so code
     * 4 or 5 arriving first leads nowhere.
     */
    private InputEntity inputEntity;
    private VehicleManagePresenter presenter;
    /**
     * Kept in a field so that the code 5 success result can dismiss the invite dialog opened under
     * code 4.
     */
    private InviteDialog bindDialog;

    @Override
    protected VehicleManagePresenter createPresenter() {
        presenter = new VehicleManagePresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_dynamic_code;
    }

    @Override
    protected void initIntentData() {
        // userType stays null unless the extra is present. The registration call then substitutes
        // "1001".
        if (getIntent().hasExtra("userType")) {
            userType = getIntent().getStringExtra("userType");
        }
        mobile = getIntent().getStringExtra("mobile");
        isExist = getIntent().getBooleanExtra("isExist", false);
        mTvMobile.setText(String.format(getString(R.string.str_input_verification_notes), mobile));

        // The countdown starts as soon as the screen opens, before any resend request.
        startCountDown();
    }

    @Override
    protected void initListeners() {
        etInputVer2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact length of 6 enables next. With 5 or 7 characters the button stays
                // off, so the click handler never sees a code of the wrong length.
                if (s.length() == 6) {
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
    protected void initData() {

    }

    @OnClick({R.id.btn_next, R.id.ib_back, R.id.tv_getVer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String pwd = etInputVer2.getText().toString().trim();

                if (isExist) {//存在
                    presenter.submitVehicle(mobile, pwd, "2", "4",
                            AppUtils.getAppVersionName());
                } else {//不存在
                    // TextUtils.isEmpty covers both a missing and an empty userType, and either
                    // one sends "1001".
                    presenter.registerDriver(mobile, pwd, "",  TextUtils.isEmpty(userType) ? "1001" : userType, "4");
                }
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_getVer:
                // With a null or empty mobile the tap does nothing, and no request is sent.
                if (mobile != null && !mobile.equals("")) {
                    if (isExist) {
                        presenter.queryVehicle(mobile, "2");
                    } else {
                        presenter.queryVehicle(mobile, "1");
                    }
                }
                break;
        }
    }





    /**
     * 显示加载对话框
     */
    @Override
    public void onComplete2() {
        // Each call builds a new dialog and replaces the reference. onProgress and onError later
        // dismiss whichever dialog is stored there.
        loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void startCountDown() {
        // tvGetVer goes to the timer with a total of 60000 ms and a step of 1000 ms, which gives
        // 60 one-second ticks. Each call creates a separate timer.
        VerifyCodeTimer vc = new VerifyCodeTimer(tvGetVer, 60000L, 1000L);
        vc.start();
    }




    @Override
    public void onProgress(Integer progressCode, Object data) {
        // The dialog is dismissed first, whatever the code, so it never stays up after any result.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Codes 1 and 2 (login or registration success) save the userId in SharedPreferences and
        // hand it to GetAccountService. removeVehicle(mobile) is then called, and its reply is
        // expected as code 4.
        if (progressCode == 1 || progressCode == 2) {
            inputEntity = (InputEntity) data;
            Intent intent1 = new Intent(this, GetAccountService.class);
            intent1.putExtra("userId", inputEntity.getUserId());
            startService(intent1);
            SPUtils.getInstance().put("userId", inputEntity.getUserId());
            presenter.removeVehicle(mobile);
        }
        // Code 3 restarts the countdown so the resend link cycles again after a new code is sent.
        if (progressCode == 3) {
            ToastUtils.showShort("验证码已发送");
            startCountDown();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        if (progressCode == 4) {
            CommendEntity entity = (CommendEntity) data;
            // A null entity takes the else branch just like an entity that already has a referrer:
            // a toast appears and navigation proceeds.
            if (entity != null && !entity.isCommend()) {
                // onCancel skips binding and goes on to navigate. onConfirm only sends
                // updateVehicle with the entered text, and navigation waits for code 5.
                bindDialog = new InviteDialog(this, new InviteDialog.OnInviteListener() {
                    @Override
                    public void onCancel() {
                        KeyboardUtils2.hideSoftInputForFocus(LoginDynamicCodeActivity.this);
                        navigateAfterLogin();
                    }

                    @Override
                    public void onConfirm(String job) {
                        KeyboardUtils2.hideSoftInputForFocus(LoginDynamicCodeActivity.this);
                        presenter.updateVehicle(mobile, job);
                    }
                });
                // The dialog cannot be dismissed by back or an outside tap, so the user must
                // choose one of its two actions.
                bindDialog.setCancelable(false);
                bindDialog.setCanceledOnTouchOutside(false);
                bindDialog.show();
            } else {
                ToastUtils.showLong("已存在推荐人！");
                navigateAfterLogin();
            }
        }

        if (progressCode == 5) {
            if (bindDialog != null) bindDialog.dismiss();
            KeyboardUtils2.hideSoftInputForFocus(this);
            ToastUtils.showLong("绑定成功!");
            navigateAfterLogin();
        }
    }

    @Override
    public void onError(String message) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showShort(message);
    }

    private void navigateAfterLogin() {
        if (inputEntity == null) return;
        // A "true" string sends the user to PerfectAccountInfo. Any other value opens MainActivity
        // with an empty "login" extra.
        if (inputEntity.getSettingPwd().equals("true")) {
            PerfectAccountInfo.start(this);
        } else {
            startActivity(new Intent(this, MainActivity.class).putExtra("login", ""));
        }
    }
}
