/*
 * Collects a bank card number and the bank's reserved phone number, validates them, and passes
 * both to the verification-code screen. initViews colours the title bar and status bar and shows
 * the cardholder name saved under "nickName". initData makes each input's clear icon visible only
 * while that input has focus. The annotated fields are filled by AddBankCardActivity_ViewBinding,
 * which also sends every click to onViewClicked, one switch that handles back, clearing, the
 * agreement link and the Next button.
 */
package com.torrelio.lcloud.driver.mvp2.activity.addbankcard;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebActivity;
import com.torrelio.lcloud.driver.mvp2.activity.inputvercode.InputVerCodeActivity;

import app.api.constants.ApiEndpoints;
import app.map.util.LuhnChecker;
import app.mvp.ui.SimpleActivity;
import app.ui.statusbar.StatusBarHelper;

public class AddBankCardActivity extends SimpleActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.etBankCard)
    EditText etBankCard;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.imgBankCard)
    ImageView imgBankCard;
    @BindView(R.id.imgPhone)
    ImageView imgPhone;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    /**
     * Not bound to a view; set in initViews from preferences and used only to build the cardholder
     * label.
     */
    private String nickName;
    @BindView(R.id.tvWebView)
    TextView tvWebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title_bac)
    RelativeLayout rlTitleBac;

    /**
     * Sends no extras, because this screen reads nothing from its intent.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,AddBankCardActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard_add;
    }

    @Override
    protected void initData() {
        // INVISIBLE rather than GONE keeps the icon's layout space, so showing or hiding it on
        // focus changes does not shift neighbouring views.
        etBankCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    imgBankCard.setVisibility(View.VISIBLE);
                }else {
                    imgBankCard.setVisibility(View.INVISIBLE);

                }
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    imgPhone.setVisibility(View.VISIBLE);
                }else {
                    imgPhone.setVisibility(View.INVISIBLE);

                }
            }
        });
    }

    @Override
    protected void initViews() {
        StatusBarHelper.setColor(this,getResources().getColor(R.color.color_B0099ff));
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        rlTitleBac.setBackgroundColor(getResources().getColor(R.color.color_B0099ff));
        tvTitle.setText("银行卡");
        // Read on every initViews call, so the label reflects whatever name is stored at the time
        // the screen opens.
        nickName = SPUtils.getInstance().getString("nickName");
        tvUserName.setText(String.format("持卡人：   %s", nickName));
    }


    /**
     * Five ids share one handler; the binding class attaches a debounced listener to each one that
     * forwards the clicked view here.
     */
    @OnClick({R.id.ib_back, R.id.imgBankCard, R.id.imgPhone, R.id.btnNext, R.id.tvWebView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.imgBankCard:
                // The clear icons are visible only while their field has focus, because of the
                // listeners set up in initData.
                etBankCard.setText("");
                break;
            case R.id.imgPhone:
                etPhone.setText("");
                break;
            case R.id.btnNext:
                // Checks run in a fixed order (empty card, card checksum, empty phone, phone
                // pattern, agreement) and each failure returns early with its own toast. The empty
                // check comes first so that a blank field gets the "enter a number" message
                // instead of the invalid-number one.
                if (etBankCard.getText().toString().equals("")){
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                }
                if (!LuhnChecker.isValidLuhn(etBankCard.getText().toString())){
                    ToastUtils.showShort("请输入正确的银行卡号码");
                    return;
                }
                if (etPhone.getText().toString().equals("")) {
                    ToastUtils.showShort("请输入银行预留手机号");
                    return;
                }
                // Uses the RegexUtils exact mobile-number pattern on the full field text, so
                // leading or trailing spaces make it fail.
                if (!RegexUtils.isMobileExact(etPhone.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }

                // The agreement tick is checked last, so input errors are reported before the user
                // is asked to accept the terms.
                if (!checkBox.isChecked()) {
                    ToastUtils.showShort("请查看并同意用户协议");
                    return;
                }
                // Passes the phone first and the card second, as the same untrimmed text that
                // passed the checks above.
                InputVerCodeActivity.start2(this, etPhone.getText().toString(), etBankCard.getText().toString());
                break;
            case R.id.tvWebView:
                // Opens the quick-payment agreement page in the in-app web screen; the checkbox is
                // not ticked by doing this.
                AgentWebActivity.start(this, ApiEndpoints.quickPaymentProtocolUrl);
                break;
        }
    }
}
