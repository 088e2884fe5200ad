/*
 * Runs the screen where a payment order is paid with a bound bank card by entering a six-digit
 * verification code. On open, initViews reads the card id, order number and return action from the
 * intent and asks the presenter to create the payment order. When onOrderCreated receives a
 * non-blank payment number, the activity stores it in paymentNo and starts a 60-second countdown
 * on tvGetVer. btnNext sends that number with the typed code to verifyCode. onPayResult then shows
 * a toast and, on success, opens PayOrderAccessActivity with the return action.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputvercodebankcardpay;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.PayMentOrderReq;
import com.torrelio.lcloud.driver.entity.PaymentOrderRes;
import com.torrelio.lcloud.driver.mvp.view.activity.PayOrderAccessActivity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.torrelio.lcloud.driver.widget.VerifyCodeTimer;

import app.mvp.ui.PresenterActivity;

/**
 * 绑定银行卡支付
 *
 */
public class InputVerBankCardActivity extends PresenterActivity<InputVerBankCardPresenter> implements InputVerBankCardContract.View2 {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_input_ver2)
    VerificationCodeEditText etInputVer2;
    @BindView(R.id.tv_getVer)
    TextView tvGetVer;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * 银行卡ID
     */
    private String cardId;
    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * Stays empty until onOrderCreated gets a non-blank payment number; btnNext sends whatever
     * this holds at the moment of the tap.
     */
    private String paymentNo = "";
    private LoadingDialog loadingDialog;
    /**
     * Carried unchanged from the launching intent to PayOrderAccessActivity after a successful
     * payment.
     */
    private String returnAction;

    /**
     * 绑定银行卡支付
     *
     * @param context
     * @param cardId  银行卡ID
     * @param orderNo 订单编号
     */
    public static void start(Context context, String cardId, String orderNo, String returnAction) {
        // The extra keys written here must match the ones initViews reads, including
        // "StringReturnAction" for the return action.
        Intent intent = new Intent(context, InputVerBankCardActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("StringReturnAction", returnAction);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_code;
    }

    @Override
    protected void initViews() {
        cardId = getIntent().getStringExtra("cardId");
        orderNo = getIntent().getStringExtra("orderNo");
        returnAction = getIntent().getStringExtra("StringReturnAction");
        etInputVer2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirm button is enabled only while the input holds exactly six characters,
                // so deleting one character or typing a seventh disables it again.
                if (s.length() == 6) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The payment order is created as soon as the screen opens. The tv_getVer handler builds
        // an identical request, so a change to any field here has to be made in both places.
        PayMentOrderReq payMentOrderReq = new PayMentOrderReq();
        payMentOrderReq.setUserId(SPUtils.getInstance().getString("userId"));
        payMentOrderReq.setCardId(cardId);
        payMentOrderReq.setOrderNo(orderNo);
        payMentOrderReq.setUsedTerminal("4");
        payMentOrderReq.setPaymentMethod("05");

        presenter.createOrder(payMentOrderReq);
    }

    @Override
    public void onOrderCreated(PaymentOrderRes orderRes) {
        // A null response or a blank payment number returns early. In that case paymentNo keeps
        // its previous value and no countdown starts.
        if (orderRes == null) {
            return;
        }
        if (orderRes.getPaymentNo() == null || orderRes.getPaymentNo().equals("")) {
            return;
        }

        startCountDown();
        paymentNo = orderRes.getPaymentNo();
    }

    @OnClick({R.id.ib_back, R.id.tv_getVer, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_getVer:
                PayMentOrderReq payMentOrderReq = new PayMentOrderReq();
                payMentOrderReq.setUserId(SPUtils.getInstance().getString("userId"));
                payMentOrderReq.setCardId(cardId);
                payMentOrderReq.setOrderNo(orderNo);
                payMentOrderReq.setUsedTerminal("4");
                payMentOrderReq.setPaymentMethod("05");

                presenter.createOrder(payMentOrderReq);
                break;
            case R.id.btn_next:
                presenter.verifyCode(paymentNo, etInputVer2.getText().toString());
                break;
        }
    }

    /**
     * Each call builds a new timer on tvGetVer that runs for 60000 ms in 1000 ms ticks, which is
     * 60 ticks.
     */
    public void startCountDown() {
        VerifyCodeTimer verifyCodeTimer = new VerifyCodeTimer(tvGetVer, 60000, 1000);
        //启动定时器
        verifyCodeTimer.start();
    }

    @Override
    protected InputVerBankCardPresenter createPresenter() {
        return new InputVerBankCardPresenter();
    }

    @Override
    public void onPayResult(boolean success, String resultMsg) {
        LogUtils.i(resultMsg);
        // On success the activity does not finish itself; it starts PayOrderAccessActivity with
        // the stored returnAction. On failure it shows two toasts, a fixed failure text followed
        // by the server message.
        if (success) {
            ToastUtils.showShort("支付成功");
            PayOrderAccessActivity.start(this, returnAction);
        } else {
            ToastUtils.showShort("支付失败");
            ToastUtils.showShort(resultMsg);
        }
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // The presenter calls this before every request. hideProgress dismisses the dialog held
        // in loadingDialog.
        loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        // The presenter calls this only when creating the order fails, so the toast asks the user
        // to request the code again.
        super.hideLoading();
        ToastUtils.showShort("获取失败，请重新获取。");
    }
}
