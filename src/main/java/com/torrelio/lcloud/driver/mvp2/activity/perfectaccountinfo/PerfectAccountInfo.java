/*
 * Activity that collects an account name and password and sends them through its presenter, with a
 * skip path to MainActivity. The Next button is enabled only while both fields hold text. A tap on
 * Next passes the presenter the stored "userId", the MD5 hex of the trimmed password and the
 * trimmed account. The presenter drives showProgress and hideProgress around the request and calls
 * onLoginSuccess or showToast when it finishes. Success, skip and back all open MainActivity with
 * the same empty "login" extra.
 */
package com.torrelio.lcloud.driver.mvp2.activity.perfectaccountinfo;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import app.mvp.ui.PresenterActivity;

public class PerfectAccountInfo extends PresenterActivity<PerfectAccountPresenterImpl> implements PerfectAccountContract.PerfectAccountView {

    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.etInputAccount)
    EditText etInputAccount;
    @BindView(R.id.iv_et_delete)
    ImageView ivEtDelete;
    @BindView(R.id.etInputPas)
    EditText etInputPas;
    @BindView(R.id.iv_et_eye)
    ImageView ivEtEye;
    @BindView(R.id.btnNext)
    Button btnNext;
    /**
     * True while the next eye tap will reveal the password as plain text, false while it will mask
     * it again; each tap flips it and swaps the icon to match.
     */
    private boolean passwordVisible = true;
    @BindView(R.id.tv_vCode)
    TextView tvVCode;
    @BindView(R.id.ivPasDel)
    ImageView ivPasDel;
    /**
     * Created on the first showProgress call and reused afterwards, so it stays null until
     * progress is first shown.
     */
    private LoadingDialog loadingDialog;


    /**
     * Launches this screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PerfectAccountInfo.class);
        context.startActivity(starter);
    }


    @Override
    public void showProgress() {
        super.showProgress();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Guards against a second show when showProgress is called again while the dialog is
        // already up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // The null check covers hideProgress arriving before any showProgress has created the
        // dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_account;
    }

    @Override
    protected PerfectAccountPresenterImpl createPresenter() {
        return new PerfectAccountPresenterImpl();
    }

    @Override
    protected void initViews() {
        // The account clear icon shows only while the account field has focus; INVISIBLE keeps its
        // layout space, unlike the password icon below, which uses GONE.
        etInputAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    ivEtDelete.setVisibility(View.VISIBLE);
                }else {
                    ivEtDelete.setVisibility(View.INVISIBLE);
                }

            }
        });
        etInputPas.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    ivPasDel.setVisibility(View.VISIBLE);
                }else {
                    ivPasDel.setVisibility(View.GONE);
                }
            }
        });
        etInputAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher checks its own new text s against the other field's current text,
                // so an edit in either field updates the button; e.g. account "a" with an empty
                // password disables it, and typing "1" in the password then enables it.
                if (s.length()==0||etInputPas.getText().toString().length()==0){
                     btnNext.setEnabled(false);
                }else {
                    btnNext.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });   etInputPas.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()==0||etInputAccount.getText().toString().length()==0){
                    btnNext.setEnabled(false);
                }else {
                    btnNext.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    
    public void onBackPressed() {
        // super is not called, so the default back handling does not run; back instead opens
        // MainActivity with the same empty "login" extra used by skip and success.
        startActivity(new Intent(this, MainActivity.class).putExtra("login", ""));
    }

    @OnClick({R.id.tvSkip, R.id.iv_et_delete, R.id.iv_et_eye, R.id.btnNext,R.id.ivPasDel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSkip:
                startActivity(new Intent(this, MainActivity.class).putExtra("login", ""));
                break;
            case R.id.iv_et_delete:
                etInputAccount.setText("");
                break;
            case R.id.iv_et_eye:
                if (passwordVisible) {
                    ivEtEye.setImageResource(R.mipmap.icon_edit_eye_open);
                    etInputPas.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible=false;
                } else {
                    ivEtEye.setImageResource(R.mipmap.icon_edit_eye_close);
                    etInputPas.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible=true;
                }
                //切换后将EditText光标置于末尾
                CharSequence charSequence = etInputPas.getText().toString();
                // The cursor goes after the last character, e.g. position 3 for "abc".
                int positon = charSequence.length();
                etInputPas.setSelection(positon);
                break;
            case R.id.btnNext:
                // These checks read the untrimmed text, so a field holding only spaces passes them
                // and is trimmed to empty below.
                if (etInputAccount.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入用户名，左上角可选择跳过");
                    return;
                }
                if (etInputPas.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入密码，左上角可选择跳过");
                    return;
                }
                String pas = etInputPas.getText().toString().trim();
                // Arguments follow login(accountId, password, account): the id comes from SPUtils'
                // default store under "userId", and only the MD5 hex of the trimmed password is
                // passed on, never the plain text.
                presenter.login(SPUtils.getInstance().getString("userId"), EncryptUtils.encryptMD5ToString(pas), etInputAccount.getText().toString().trim());
                break;
            case R.id.ivPasDel:
                etInputPas.setText("");
                break;
        }
    }

    @Override
    public void onLoginSuccess(Object result) {
        // The result object is not read; any success opens MainActivity with the empty "login"
        // extra.
        startActivity(new Intent(this, MainActivity.class).putExtra("login", ""));
    }
}
