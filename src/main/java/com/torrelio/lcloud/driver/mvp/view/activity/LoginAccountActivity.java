/*
 * Signs a driver in with an account and password. The account must be an exact mobile number or an
 * email, and the trimmed password is MD5-hashed and sent with the account through the presenter's
 * submitVehicle. In onProgress, status 1 or 2 stores the returned InputEntity, starts
 * GetAccountService, saves the user id and calls removeVehicle. Status 4 either opens an invite
 * dialog or moves straight on, and status 5 confirms a bound invite code. The navigation at the
 * end of status 4 and 5 relies on the inputEntity set earlier by status 1 or 2.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.CommendEntity;
import com.torrelio.lcloud.driver.entity.InputEntity;
import com.torrelio.lcloud.driver.mvp2.activity.perfectaccountinfo.PerfectAccountInfo;
import com.torrelio.lcloud.driver.service.GetAccountService;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.VehicleManagePresenter;
import app.ui.callback.ProgressCallback;
import app.ui.dialog.InviteDialog;
import app.map.util.KeyboardUtils2;

public class LoginAccountActivity extends ApiContext<ProgressCallback, VehicleManagePresenter> implements ProgressCallback {
    @BindView(R.id.ib_back)
    ImageButton mIvIbBack;
    @BindView(R.id.et_input_account)
    EditText mEtInputAccount;
    @BindView(R.id.iv_et_delete)
    ImageView mIvEtDelete;
    @BindView(R.id.et_input_pas)
    EditText mEtInputPas;
    @BindView(R.id.iv_et_eye)
    ImageView mIvEtEye;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_ver_login)
    TextView mTvVerLogin;
    @BindView(R.id.tv_forget_pas)
    TextView mTvForgetPas;
    @BindView(R.id.tv_vCode)
    TextView tvVCode;
    /**
     * Tracks the password field's current transformation; it starts true, so the first eye tap
     * reveals the password.
     */
    private boolean passwordHidden = true;
    private LoadingDialog loadingDialog;
    private InputEntity inputEntity;
    private InviteDialog bindDialog;
    private VehicleManagePresenter presenter;

    @Override
    protected void initListener() {
        //设置监听
        mEtInputAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() < 1) {
                    mIvEtDelete.setVisibility(View.GONE);
                } else {
                    mIvEtDelete.setVisibility(View.VISIBLE);
                }
                // Next is enabled only when both fields hold at least one character. This watcher
                // handles account edits and the password watcher handles the other field, so an
                // edit to either field re-evaluates the pair.
                if ((s.length() >= 1) && (mEtInputPas.length() >= 1)) {
                    mBtnNext.setEnabled(true);
                } else {
                    mBtnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtInputPas.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Mirrors the account check; the password field has no delete icon to toggle.
                if ((s.length() >= 1) && (mEtInputAccount.length() >= 1)) {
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

    @Override
    protected void initView() {
        tvVCode.setText(String.format(getString(R.string.str_version_code), AppUtils.getAppVersionName()));
    }

    @OnClick({R.id.ib_back, R.id.iv_et_eye, R.id.iv_et_delete, R.id.btn_next, R.id.tv_ver_login, R.id.tv_forget_pas})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.iv_et_eye:

                if (passwordHidden) {
                    mIvEtEye.setImageResource(R.mipmap.icon_edit_eye_open);
                    mEtInputPas.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordHidden = false;
                } else {
                    mIvEtEye.setImageResource(R.mipmap.icon_edit_eye_close);
                    mEtInputPas.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordHidden = true;
                }
                // Moves the cursor to the end after the transformation is swapped; for example, a
                // 6-character password leaves it at position 6.
                int pos = mEtInputPas.getText().toString().length();
                mEtInputPas.setSelection(pos);
                break;

            //清除账号
            case R.id.iv_et_delete:
                mEtInputAccount.setText("");
                break;
            //登录
            case R.id.btn_next:
                // The trimmed account must be an exact mobile number or an email; anything else,
                // such as a bare user name, only shows a toast.
                if (RegexUtils.isMobileExact(mEtInputAccount.getText().toString().trim()) || RegexUtils.isEmail(mEtInputAccount.getText().toString().trim())) {
                    // Only the hash of the trimmed password is sent, so spaces typed around the
                    // password are dropped before hashing.
                    String s = EncryptUtils.encryptMD5ToString(mEtInputPas.getText().toString().trim());
                    presenter.submitVehicle(mEtInputAccount.getText().toString().trim(),
                            s, "1",
                            "4", AppUtils.getAppVersionName());
                } else {
                    ToastUtils.showShort(  "账号格式错误" );
                }

                break;

            // Finishing returns to the activity that opened this one, such as
            // GetDynamicCodeActivity through its password-login link.
            case R.id.tv_ver_login:
                //验证码登录
                finish();
                break;
            case R.id.tv_forget_pas:

                Toast.makeText(activity, "请动态登录进入应用进行修改，谢谢！", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected VehicleManagePresenter createPresenter() {
        return presenter = new VehicleManagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_account;
    }

    @Override
    public void onError(String msg) {
        // Checks isShowing as well as null, so a dialog that is already closed is not dismissed
        // again.
        if (loadingDialog != null && loadingDialog.isShowing()) {

            loadingDialog.dismiss();
        }

        ToastUtils.showShort( msg);
    }

    @Override
    public void onComplete2() {
        loadingDialog = new LoadingDialog(LoginAccountActivity.this);
        loadingDialog.show();

    }

    @Override
    public void onProgress(Integer status, Object body) {

        if (loadingDialog != null && loadingDialog.isShowing()) {

            loadingDialog.dismiss();
        }

        // Status 1 and 2 are handled the same way, and both cast the body to InputEntity.
        if (status == 1 || status == 2) {
            inputEntity = (InputEntity) body;
            Intent service = new Intent(this, GetAccountService.class);
            service.putExtra("userId", inputEntity.getUserId());
            startService(service);
            // The user id is saved under "userId" in SPUtils' default store and is also passed to
            // the service.
            SPUtils.getInstance().put("userId", inputEntity.getUserId());
            // Calls removeVehicle with the trimmed account; the inputEntity stored above is what
            // navigateAfterLogin reads later.
            presenter.removeVehicle(mEtInputAccount.getText().toString().trim());
        }

        //判断是否存在推荐人
        if (status == 4) {
            CommendEntity commendEntity = (CommendEntity) body;

            // A null entity falls to the else branch and is treated like an account that already
            // has a referrer: a toast, then navigation.
            if (commendEntity != null && !commendEntity.isCommend()) {
                bindDialog = new InviteDialog(this, new InviteDialog.OnInviteListener() {
                    @Override
                    public void onConfirm(String inviteCode) {
                        // Confirming sends the entered code with the account through
                        // updateVehicle; a later status 5 reply dismisses the dialog and
                        // navigates.
                        presenter.updateVehicle(mEtInputAccount.getText().toString().trim(), inviteCode);
                    }

                    @Override
                    public void onCancel() {

                        navigateAfterLogin();

                    }
                });
                // Back presses and outside touches can't dismiss the dialog, so the user leaves it
                // only through confirm or cancel.
                bindDialog.setCancelable(false);
                bindDialog.setCanceledOnTouchOutside(false);
                bindDialog.show();
            } else {
                ToastUtils.showLong(  "已存在推荐人！" );

                navigateAfterLogin();
            }
        }

        //添加推荐人
        if (status == 5) {
            // bindDialog is null if status 5 arrives without a dialog having been shown, hence the
            // check.
            if (bindDialog != null) {
                bindDialog.dismiss();
            }
            KeyboardUtils2.hideSoftInputForFocus(this);
            ToastUtils.showLong(  "绑定成功!" );

            navigateAfterLogin();
        }
    }


    //登录成功之后做得跳转到这里执行
    private void navigateAfterLogin() {

        // Does nothing while inputEntity is null. Otherwise, only the exact string "true" from
        // getSettingPwd opens PerfectAccountInfo; any other value opens MainActivity with an empty
        // "login" extra.
        if (inputEntity != null) {

            //还没完善信息
            if (inputEntity.getSettingPwd().equals("true")) {

                PerfectAccountInfo.start(this);
            } else {
                startActivity(new Intent(this, MainActivity.class).putExtra("login", ""));
            }

        }
    }
}
