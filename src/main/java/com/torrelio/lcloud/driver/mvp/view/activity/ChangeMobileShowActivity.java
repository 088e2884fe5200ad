/*
 * Shows the account's bound mobile number and offers a button that opens ChangeMobileActivity. The
 * number is read from SPUtils in onResume, not initData. It is therefore refreshed each time the
 * screen returns to the foreground, for example after the change flow ends.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.R;

import app.mvp.base.BaseActivity;

public class ChangeMobileShowActivity extends BaseActivity {


  @BindView(R.id.ib_back)
  ImageButton ibBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_phoneNum)
  TextView tvPhoneNum;
  @BindView(R.id.btn_next)
  Button btnNext;


  @Override
  protected void initViews() {

  }

  @Override
  protected void initData() {


  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_change_mobile_show;
  }


  @Override
  protected void initListeners() {
    ibBack.setVisibility(View.VISIBLE);
    tvTitle.setVisibility(View.VISIBLE);
    tvTitle.setText("绑定手机号");

  }

  @Override
  protected void onResume() {
    super.onResume();

    String mobile = SPUtils.getInstance().getString("mobile");
    tvPhoneNum.setText(String.format(getString(R.string.str_main_phone), mobile));

  }


  @OnClick({R.id.ib_back, R.id.btn_next})
  public void onViewClicked(View view) {
    // Both bound views share this handler. The view id decides between closing this screen and
    // opening the change screen.
    switch (view.getId()) {
      case R.id.ib_back:
        finish();
        break;
      case R.id.btn_next:
        startActivity(new Intent(context, ChangeMobileActivity.class));
        break;
    }
  }

}
