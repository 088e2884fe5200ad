/*
 * Handles the first step of changing the account's mobile number. It shows the stored number,
 * checks a new number typed by the user and drives PaymentPresenter through two requests. The next
 * button validates the input locally, then calls loadReceipt to ask whether the new number is
 * registered. onProgress status 2 receives that answer and, if the number is free, calls
 * loadPayment with the current number and "5". Status 1 shows that a code was sent and opens
 * ChangeMobileVerActivity with the new number. onComplete2 shows a loading dialog, which
 * onProgress and onError dismiss.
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

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.IsRegistRes;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.PaymentPresenter;
import app.ui.callback.ProgressCallback;

public class ChangeMobileActivity extends  ApiContext<ProgressCallback, PaymentPresenter> implements ProgressCallback {


  @BindView(R.id.ib_back)
  ImageButton ibBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_currentNum)
  TextView tvCurrentNum;
  @BindView(R.id.et_newNum)
  EditText etNewNum;
  @BindView(R.id.btn_next)
  Button btnNext;

  /**
   * Read from the SPUtils key "mobile" in initData. The button handler compares the new number
   * against it.
   */
  private String currentMobile;
  private LoadingDialog loadingDialog;


  @Override
  protected void initViews() {


  }

  @Override
  protected void initData() {
    currentMobile = SPUtils.getInstance().getString("mobile");
    tvCurrentNum.setText(String.format(getString(R.string.str_main_phone), currentMobile));

  }

  @Override
  protected PaymentPresenter createPresenter() {
    presenter = new PaymentPresenter(this);
    return presenter;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_change_mobile;
  }


  @Override
  public void onProgress(Integer status, Object obj) {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }

    // Any status other than 1 or 2 only dismisses the dialog.
    switch (status) {
      case 1:
        ToastUtils.showShort("验证码已发送");
        Intent intent = new Intent(context, ChangeMobileVerActivity.class);
        // The trimmed new number is passed to the next screen under key "01".
        intent.putExtra("01", etNewNum.getText().toString().trim());
        startActivity(intent);
        break;
      case 2:
        // Status 2 carries an IsRegistRes. If the number already exists, the flow stops with a
        // toast.
        IsRegistRes res = (IsRegistRes) obj;
        if (res.isIsExist()) {
          ToastUtils.showShort("该账号已注册，不可使用");
        } else {
          // Reached only when the new number is not registered.
          presenter.loadPayment(currentMobile, "5");
        }
        break;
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
  public void onComplete2() {
    loadingDialog = new LoadingDialog(this);
    loadingDialog.show();
  }


  @Override
  protected void initListeners() {
    ibBack.setVisibility(View.VISIBLE);
    tvTitle.setVisibility(View.VISIBLE);
    tvTitle.setText("更换手机号");
    btnNext.setEnabled(true);

  }


  @OnClick({R.id.ib_back, R.id.btn_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ib_back:
        finish();
        break;
      case R.id.btn_next:
        // Checks run in order: empty input, same as the current number, then
        // RegexUtils.isMobileExact. The first failure shows a toast and returns without sending
        // any request; if all pass, loadReceipt checks the new number.
        if (etNewNum.getText().toString().trim().equals("")) {
          ToastUtils.showShort("请输入手机号");
          return;
        }

        if (currentMobile.equals(etNewNum.getText().toString().trim())) {
          ToastUtils.showShort("不可与原手机号一致");
          return;
        }

        if (!RegexUtils.isMobileExact(etNewNum.getText().toString().trim())) {
          ToastUtils.showShort("手机号不符合规范");
          return;
        }

        //判断新号码是否被注册

        presenter.loadReceipt(etNewNum.getText().toString().trim());


        break;
    }
  }
}
