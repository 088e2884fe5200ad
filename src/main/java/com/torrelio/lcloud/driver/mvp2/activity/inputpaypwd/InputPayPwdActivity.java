/*
 * Collects a payment password on a custom numeric keypad and asks the presenter to unbind the bank
 * card whose id arrives in the launching Intent. Key presses go from CustomerKeyboard into
 * PasswordEditText. Once the field reports it is full, the digest of the digits is upper-cased and
 * kept in payPassword. The Complete button sends that digest with the stored userId and cardId.
 * The presenter later calls showUnbindResult, which either opens the bank card list or closes this
 * screen.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputpaypwd;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.view.pwdedittext.CustomerKeyboard;
import com.torrelio.lcloud.driver.mall.view.pwdedittext.PasswordEditText;
import com.torrelio.lcloud.driver.mvp.view.activity.ChangePayPwdActivity;
import com.torrelio.lcloud.driver.mvp2.activity.bankcard.BankCardActivity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.ui.PresenterActivity;
import app.ui.statusbar.StatusBarHelper;
import app.util.crypto.DigestUtil;

public class InputPayPwdActivity extends PresenterActivity<InputPayPwdPresenter> implements InputPayPwdContract.View2 {


    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.password_edit_text)
    PasswordEditText passwordEditText;
    @BindView(R.id.tvForgetPas)
    TextView tvForgetPas;
    @BindView(R.id.btnComplete)
    Button btnComplete;
    @BindView(R.id.custom_key_board)
    CustomerKeyboard customKeyBoard;

    /**
     * Holds the digest of a complete password, or is empty while the entry is incomplete. The
     * empty string is what stops the Complete button from submitting.
     */
    private String payPassword = "";
    /**
     * Id of the card to unbind, read from the "cardId" extra that start() puts in. It is null if
     * the screen was launched without that extra.
     */
    private String cardId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_input_pwd;
    }

    private LoadingDialog progressDialog;
    @Override
    public void showProgress() {
        super.showProgress();
        // The field always points at the dialog built by the latest call, and hideProgress
        // dismisses only that one.
        progressDialog = new LoadingDialog(this);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // The null check covers hideProgress arriving before any showProgress has built a dialog.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    protected void initViews() {
        StatusBarHelper.setTranslucent(this, 80, ivCancel);
        StatusBarHelper.setColor(this, getResources().getColor(R.color.write));
        // This is read once here; a new Intent delivered to a running instance would not change
        // it.
        cardId=getIntent().getStringExtra("cardId");

        passwordEditText.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void onPasswordFull(String password) {
                // Only the digest is kept, not the raw digits. It is upper-cased before being
                // stored for submission.
                payPassword = DigestUtil.digest(password).toUpperCase();
            }
        });

        customKeyBoard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardListener() {
            @Override
            public void onClearClick() {
                //清空操作
                passwordEditText.deletePassword();
                // Clearing drops the stored digest so a shortened entry cannot be submitted with
                // the digest of the earlier full one. The digest is set again only when the field
                // fills up again.
                payPassword = "";

            }

            @Override
            public void onNumberClick(String number) {
                passwordEditText.addPassword(number);
            }
        });
    }

    @OnClick({R.id.tvForgetPas, R.id.btnComplete, R.id.ivCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvForgetPas:
                startActivity(new Intent(this,ChangePayPwdActivity.class));
                break;
            case R.id.btnComplete:
                // Nothing happens until a full password has been entered. The userId comes from
                // the default SPUtils store.
                if(!payPassword.equals("")){
                    presenter.unbindBankCard(SPUtils.getInstance().getString("userId"),cardId,payPassword);
                }
                break;
            case R.id.ivCancel:
                finish();
                break;
        }
    }

    /**
     * Entry point for callers; the cardId passed here is what initViews reads back.
     */
    public static void start(Context context,String cardId){
        Intent intent = new Intent(context, InputPayPwdActivity.class);
        intent.putExtra("cardId",cardId);
        context.startActivity(intent);
    }

    @Override
    protected InputPayPwdPresenter createPresenter() {
        return new InputPayPwdPresenter();
    }


    @Override
    public void showUnbindResult(boolean isSuccess, String msg) {
        // On success it logs msg, shows a success toast and opens the bank card list without
        // finishing this activity. On failure it logs msg, shows a retry toast and finishes.
        if (isSuccess){
            LogUtils.i(msg);
            ToastUtils.showShort("解绑成功");
            BankCardActivity.start(this);
        }else {
            LogUtils.e(msg);
            ToastUtils.showShort("解绑失败，请重试！");
            finish();
        }
    }
}
