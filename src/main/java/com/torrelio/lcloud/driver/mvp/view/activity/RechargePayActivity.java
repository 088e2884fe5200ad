/*
 * Runs a payment screen that either tops up the account (Balance extra, payType 2) or pays an
 * existing order (OrderPay extra, payType 1), with the mode fixed once in initData. Clicks on the
 * method rows tick one icon and record the choice in five boolean flags. The pay button turns
 * those flags into a RechargePresenter request, the password keyboard dialog, or the bank-card
 * verification screen. Presenter answers come back through onProgress, keyed by an integer type:
 * they launch a payment SDK, store paymentNo, or record balance and password state. SDK success
 * calls onPayFinished, which queries the payment status five seconds later when a paymentNo is
 * known.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AccountBalanceRes;
import com.torrelio.lcloud.driver.entity.AccountRechargeReq;
import com.torrelio.lcloud.driver.entity.AccountRechargeRes;
import com.torrelio.lcloud.driver.entity.BankCardListResEntity;
import com.torrelio.lcloud.driver.entity.GetPayResultRes;
import com.torrelio.lcloud.driver.entity.PayMentOrderReq;
import com.torrelio.lcloud.driver.entity.PaymentOrderRes;
import com.torrelio.lcloud.driver.mall.view.pwdedittext.CustomerKeyboard;
import com.torrelio.lcloud.driver.mall.view.pwdedittext.PasswordEditText;
import com.torrelio.lcloud.driver.mall.view.pwdedittext.dialog.PasswordDialog;
import com.torrelio.lcloud.driver.mvp2.activity.bankcard.BankCardActivity;
import com.torrelio.lcloud.driver.mvp2.activity.inputvercodebankcardpay.InputVerBankCardActivity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.unionpay.UPPayAssistEx;

import app.mvp.base.ApiContext;
import app.presenter.logistics.RechargePresenter;
import app.ui.callback.ProgressCallback;
import pay.alipay.AlipayHelper;
import pay.wechat.WechatPayHelper;
import app.ui.statusbar.StatusBarHelper;

/**
 * One instance acts as the presenter's ProgressCallback, the custom keyboard's listener and the
 * password field's full listener, so all three report back into the same fields.
 */
public class RechargePayActivity extends ApiContext<ProgressCallback, RechargePresenter> implements ProgressCallback, CustomerKeyboard.CustomerKeyboardListener, PasswordEditText.PasswordFullListener {
    @BindView(R.id.imgZfb)
    ImageView imgZfb;
    @BindView(R.id.imgYl)
    ImageView imgYl;
    @BindView(R.id.imgYe)
    ImageView imgYe;
    @BindView(R.id.imgXs)
    ImageView imgXs;
    @BindView(R.id.imgWx)
    ImageView imgWx;
    @BindView(R.id.rl_title_bac)
    RelativeLayout rlTitleBac;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.llWxPay)
    LinearLayout llWxPay;
    @BindView(R.id.llYlPay)
    LinearLayout llYlPay;
    @BindView(R.id.llZfbPay)
    LinearLayout llZfbPay;
    @BindView(R.id.llBalance)
    LinearLayout llBalance;
    @BindView(R.id.llXsPay)
    LinearLayout llXsPay;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Amount string taken from the launching intent. It is shown as-is and sent as totalAmount. In
     * order mode it is also parsed with Float.valueOf when the balance arrives, so it must be
     * numeric there, or a NumberFormatException is thrown.
     */
    private String amount;
    /**
     * Every branch that selects a method assigns all five of these flags and leaves exactly one
     * true. Before the first choice all are false, and the pay button then shows the choose-method
     * toast.
     */
    private boolean alipaySelected = false;
    private boolean wechatSelected = false;
    private boolean unionPaySelected = false;
    private boolean balanceSelected = false;
    private boolean bankCardSelected = false;

    /**
     * Shared spinner. onComplete2 creates it lazily, each SDK starter replaces it, and onResume
     * plus the start of every result callback dismiss it.
     */
    private LoadingDialog loadingDialog;
    public static final String EXTRA_BALANCE = "Balance";
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tvCardInfo)
    TextView tvCardInfo;
    @BindView(R.id.llXsIsSelect)
    LinearLayout llXsIsSelect;
    /**
     * Order number from the intent; it is only set in order mode and is sent with every order
     * payment request.
     */
    private String orderNo;
    /**
     * Set only from the card picker result. Once it is non-null, tapping the card row selects it
     * directly instead of reopening the picker.
     */
    private BankCardListResEntity bankCard;
    @BindView(R.id.tvYe)
    TextView tvYe;
    /**
     * Stays false until a balance answer arrives, so balance payment is refused until the server
     * reports that a payment password exists.
     */
    private boolean hasPayPassword;
    private PasswordEditText passwordEditText;
    private CustomerKeyboard keyboard;
    private PasswordDialog passwordDialog;
    private View dialogBackView;
    private boolean isPendingCheck;
    /**
     * 1 for order payment, 2 for recharge. It stays 0 when neither extra is present, and back
     * navigation then does nothing.
     */
    private int payType;
    /**
     * Written only by the balance answer in onProgress case 4. The balance pay path refuses to
     * open the password dialog while it is false.
     */
    private boolean balanceSufficient;
    /**
     * Passed through to the order success screen and the card verification screen so they know
     * where to return.
     */
    private String returnAction;

    @Override
    protected void initData() {
        returnAction = getIntent().getStringExtra("StringReturnAction");

        // Recharge mode hides the balance and bank card rows, so only the three SDK flags can be
        // chosen there.
        if (getIntent().hasExtra(EXTRA_BALANCE)) {
            tvTitle.setText("");
            amount = getIntent().getStringExtra(EXTRA_BALANCE);
            tvBalance.setText(amount);
            payType = 2;

            llBalance.setVisibility(View.GONE);
            llXsPay.setVisibility(View.GONE);
            tvPayType.setText("");


        }

        // If both extras are present, this block runs second, so order mode wins. It starts the
        // balance query at once and raises balanceQueryPending, which blocks balance payment until
        // onProgress case 4 or onError clears it.
        if (getIntent().hasExtra("OrderPay")) {
            tvTitle.setText("");
            amount = getIntent().getStringExtra("OrderPay");
            orderNo = getIntent().getStringExtra("OrderNo");
            tvBalance.setText(amount);
            payType = 1;
            llBalance.setVisibility(View.VISIBLE);
            tvPayType.setText("");
            presenter.queryAccount(SPUtils.getInstance().getString("userId"));
            balanceQueryPending = true;
            tvYe.setEnabled(true);
        }
    }

    /**
     * Shows the spinner without stacking a second one: it creates the dialog only when none exists
     * and returns early if it is already visible. onPayFinished calls it before the delayed status
     * query.
     */
    @Override
    public void onComplete2() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }


    @Override
    protected void setupListeners() {

        // Tapping the balance text repeats the balance query, for example after onError has
        // cleared the text. The pending flag goes back up until the answer arrives.
        tvYe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                presenter.queryAccount(SPUtils.getInstance().getString("userId"));

                balanceQueryPending = true;
                tvYe.setEnabled(true);

            }
        });
    }

    @Override
    protected void initViews() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.color_B0099ff));
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        rlTitleBac.setBackgroundColor(getResources().getColor(R.color.color_B0099ff));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_pay;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the matching request and result code pair is handled. Null data hides the
        // selected-card row and leaves every pay flag unchanged.
        if (requestCode == 1000 && resultCode == 1000) {
            if (data == null) {
                llXsIsSelect.setVisibility(View.GONE);
                return;
            }
            bankCard = (BankCardListResEntity) data.getSerializableExtra("BankCardListResEntity");
            // Builds a label from bank name, card type and the last four digits. For example, card
            // number 6222020200001234 produces name plus type plus "(1234)".
            StringBuilder info = new StringBuilder();
            info.append(bankCard.getBankName());
            info.append(bankCard.getBankType());
            info.append("(");
            // substring(length - 4) needs a card number of at least four characters; a shorter one
            // throws StringIndexOutOfBoundsException.
            info.append(bankCard.getCardNo().substring(bankCard.getCardNo().length() - 4));
            info.append(")");
            tvCardInfo.setText(info);
            llXsIsSelect.setVisibility(View.VISIBLE);
            // A returned card also selects the card method, with the same icon and flag changes as
            // the card row click.
            imgYl.setImageResource(R.mipmap.icon_rb_false_pay);
            imgZfb.setImageResource(R.mipmap.icon_rb_false_pay);
            imgWx.setImageResource(R.mipmap.icon_rb_false_pay);
            imgYe.setImageResource(R.mipmap.icon_rb_false_pay);
            imgXs.setImageResource(R.mipmap.icon_rb_true_pay);
            bankCardSelected = true;
            alipaySelected = false;
            wechatSelected = false;
            unionPaySelected = false;
            balanceSelected = false;


        }
    }

    @Override
    public void onBackPressed() {
        // finish is called without super.onBackPressed. Order mode also tells the user the order
        // stays unpaid, and with payType 0 the press is swallowed.
        if (payType == 1) {
            finish();
            ToastUtils.showShort("订单取消支付，可前往订单查看未支付订单");
        } else if (payType == 2) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a payment app resumes this activity, so the spinner shown by the SDK
        // starters is removed here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.ib_back, R.id.btn_pay, R.id.llWxPay, R.id.llYlPay, R.id.llZfbPay, R.id.llBalance, R.id.llXsPay, R.id.llXsIsSelect})
    public void onViewClicked(View view) {
        // One handler serves back, pay, the five method rows and the selected-card row; the case
        // is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.ib_back:
                if (payType == 1) {//订单支付
                    finish();
                    ToastUtils.showShort("订单取消支付，可前往订单查看未支付订单");
                } else if (payType == 2) {//货币充值
                    finish();
                }
                break;
            // Each row branch sets all five icons and all five flags, so only one method ever
            // looks and counts as chosen.
            case R.id.llWxPay://微信支付
                imgYl.setImageResource(R.mipmap.icon_rb_false_pay);
                imgZfb.setImageResource(R.mipmap.icon_rb_false_pay);
                imgWx.setImageResource(R.mipmap.icon_rb_true_pay);
                imgYe.setImageResource(R.mipmap.icon_rb_false_pay);
                imgXs.setImageResource(R.mipmap.icon_rb_false_pay);
                alipaySelected = false;
                wechatSelected = false;
                unionPaySelected = true;
                balanceSelected = false;
                bankCardSelected = false;
                break;
            case R.id.llYlPay://银联支付
                imgYl.setImageResource(R.mipmap.icon_rb_true_pay);
                imgWx.setImageResource(R.mipmap.icon_rb_false_pay);
                imgZfb.setImageResource(R.mipmap.icon_rb_false_pay);
                imgYe.setImageResource(R.mipmap.icon_rb_false_pay);

                alipaySelected = true;
                wechatSelected = false;
                unionPaySelected = false;
                balanceSelected = false;
                bankCardSelected = false;
                imgXs.setImageResource(R.mipmap.icon_rb_false_pay);
                break;
            case R.id.llZfbPay://支付宝支付
                imgYl.setImageResource(R.mipmap.icon_rb_false_pay);
                imgZfb.setImageResource(R.mipmap.icon_rb_true_pay);
                imgWx.setImageResource(R.mipmap.icon_rb_false_pay);
                imgYe.setImageResource(R.mipmap.icon_rb_false_pay);

                alipaySelected = false;
                wechatSelected = true;
                unionPaySelected = false;
                balanceSelected = false;
                bankCardSelected = false;
                imgXs.setImageResource(R.mipmap.icon_rb_false_pay);
                break;
            case R.id.llBalance: // 余额支付
                // Wallet payment is allowed only when the stored isAuth string equals "1".
                // Otherwise a dialog offers the authentication screen and the current choice is
                // left as it was.
                if (SPUtils.getInstance().getString("isAuth").equals("1")) {


                    imgYl.setImageResource(R.mipmap.icon_rb_false_pay);
                    imgWx.setImageResource(R.mipmap.icon_rb_false_pay);
                    imgZfb.setImageResource(R.mipmap.icon_rb_false_pay);
                    imgYe.setImageResource(R.mipmap.icon_rb_true_pay);
                    imgXs.setImageResource(R.mipmap.icon_rb_false_pay);
                    alipaySelected = false;
                    wechatSelected = false;
                    unionPaySelected = false;
                    bankCardSelected = false;
                    balanceSelected = true;
                } else {

                    new AlertDialog.Builder(this)
                            .setTitle("")
                            .setMessage("认证完成后，可使用钱包支付")
                            .setNegativeButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(activity,AuthenticationManagerActivity.class));
                                }
                            })
                            .create()
                            .show();


                }
                break;
            case R.id.llXsPay:// 银行卡支付
                if (SPUtils.getInstance().getString("isAuth").equals("1")) {


                    // Without a card, the picker opens instead, and the card becomes selected only
                    // later, in onActivityResult.
                    if (bankCard != null) {
                        imgYl.setImageResource(R.mipmap.icon_rb_false_pay);
                        imgZfb.setImageResource(R.mipmap.icon_rb_false_pay);
                        imgWx.setImageResource(R.mipmap.icon_rb_false_pay);
                        imgYe.setImageResource(R.mipmap.icon_rb_false_pay);
                        imgXs.setImageResource(R.mipmap.icon_rb_true_pay);
                        bankCardSelected = true;
                        alipaySelected = false;
                        wechatSelected = false;
                        unionPaySelected = false;
                        balanceSelected = false;
                        break;
                    } else {
                        BankCardActivity.startForResult(this, 1);
                    }
                    break;
                } else {

                    new AlertDialog.Builder(this)
                            .setTitle("")
                            .setMessage("认证完成后，可使用银行卡支付")
                            .setNegativeButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(activity,AuthenticationManagerActivity.class));
                                }
                            })
                            .create()
                            .show();
                    break;

                }

            // The selected-card row always reopens the picker, so the user can change an already
            // chosen card.
            case R.id.llXsIsSelect:
                BankCardActivity.startForResult(this, 1);
                break;

            case R.id.btn_pay://支付
                // Recharge always sends userId, amount and terminal. The selected flag decides the
                // method code and whether presenter.recharge is called; the answer arrives as
                // onProgress type 1.
                if (payType == 2) {//货币充值
                    AccountRechargeReq req = new AccountRechargeReq();
                    req.setUserId(SPUtils.getInstance().getString("userId"));
                    req.setTotalAmount(amount);
                    req.setUsedTerminal("4");

                    // The same flag that picks the method code here also picks, in onProgress,
                    // which SDK starter receives the returned parameters. Both places must change
                    // together.
                    if (alipaySelected) {
                        ToastUtils.showShort("");
                    } else if (unionPaySelected) {
                        req.setPaymentMethod("04");
                        presenter.recharge(req);
                    } else if (wechatSelected) {
                        req.setPaymentMethod("03");
                        presenter.recharge(req);
                    } else {
                        ToastUtils.showShort("请选择支付方式");
                    }
                } else if (payType == 1) {//订单支付
                    // Balance payment checks three guards in order: the balance answer must have
                    // arrived, a payment password must exist, and the balance must cover the
                    // amount. Each failing guard shows a toast and stops.
                    if (balanceSelected) {
                        if (balanceQueryPending) {
                            ToastUtils.showShort("");
                            return;
                        }
                        if (!hasPayPassword) {
                            ToastUtils.showLong("");
                            return;
                        }
                        if (!balanceSufficient) {
                            ToastUtils.showShort("");
                            return;
                        }
                        // The dialog is rebuilt on every press, and passwordDialog and the
                        // keyboard fields point at the latest one. The break below ends the whole
                        // case, so no order request is sent from here.
                        PasswordDialog.Builder builder = new PasswordDialog.Builder(this);//自定义密码键盘
                        passwordDialog = builder.setContentView(R.layout.dialog_customer_keyboard).fullWidth().fromBottom().create();
                        passwordDialog.setCanceledOnTouchOutside(true);
                        passwordDialog.show();

                        // The dialog's own back arrow closes it without sending anything.
                        dialogBackView = passwordDialog.findViewById(R.id.mall_img_dialog_back);
                        dialogBackView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                passwordDialog.dismiss();
                            }
                        });

                        // The field is disabled, so digits reach it only through the keyboard
                        // callbacks onNumberClick and onClearClick. A full password then triggers
                        // onPasswordFull.
                        passwordEditText = (PasswordEditText) builder.getView(R.id.password_edit_text);
                        keyboard = (CustomerKeyboard) builder.getView(R.id.custom_key_board);
                        keyboard.setOnCustomerKeyboardClickListener(this);
                        passwordEditText.setEnabled(false);
                        passwordEditText.setOnPasswordFullListener(this);
                        break;
                    }
                    // Non-balance order payments reuse the order number and terminal code. The SDK
                    // methods go through createPaymentOrder, whose answer arrives as onProgress
                    // type 3.
                    PayMentOrderReq req = new PayMentOrderReq();
                            /*
                                非余额支付
                             */


                    req.setOrderNo(orderNo);
                    req.setUserId(SPUtils.getInstance().getString("userId"));
                    req.setUsedTerminal("4");


                    if (alipaySelected) {
                        ToastUtils.showShort("");
                    } else if (unionPaySelected) {
                        req.setPaymentMethod("04");
                        presenter.createPaymentOrder(req);
                    } else if (wechatSelected) {
                        req.setPaymentMethod("03");
                        presenter.createPaymentOrder(req);
                    } else if (bankCardSelected) {
                        // The card path makes no presenter call; it opens the verification screen
                        // with the card id, order number and returnAction, or shows a toast when
                        // no card was picked.
                        if (bankCard == null) {
                            ToastUtils.showShort("");
                        } else {
                            InputVerBankCardActivity.start(RechargePayActivity.this, bankCard.getCardId(), orderNo, returnAction);
                            break;
                        }
                    } else {
                        ToastUtils.showShort("请选择支付方式");
                    }


                }
                break;
        }
    }

    /**
     * An empty paymentNo means no presenter answer has stored one. The success screen for the
     * current mode then opens at once and this activity finishes without any status query.
     */
    public void onPayFinished() {
        if (paymentNo.equals("")) {//没查询过
            if (payType == 1) {
                PayOrderAccessActivity.start(this, returnAction);
            } else if (payType == 2) {
                Intent intent = new Intent(activity, PayAccessActivity.class);
                startActivity(intent);
            }
            finish();
            return;
        }

        // runOnUiThread runs onComplete2 at once on the main thread, or posts it there otherwise,
        // so the spinner is shown from the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onComplete2();
            }
        });
        // The Handler binds to the looper of the calling thread. After 5000 ms the status query
        // runs, and its answer comes back as onProgress type 2.
        Handler handlerSync = new Handler();
        handlerSync.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.queryDriverPayment(paymentNo);
            }
        }, 5000);
    }

    /**
     * Errors are handled only once loadingDialog exists. A failed balance query clears the pending
     * flag and re-enables tvYe, so a tap can retry it.
     */
    @Override
    public void onError(String msg) {
        if (loadingDialog == null) {

            return;
        }
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
        if (balanceQueryPending) {
            balanceQueryPending = false;
            tvYe.setEnabled(true);
            tvYe.setText("");
        }

        ToastUtils.showShort(msg);
    }


    /**
     * The presenter receives this activity as its callback, so its results arrive in onProgress
     * and onError.
     */
    @Override
    protected RechargePresenter createPresenter() {
        presenter = new RechargePresenter(this);
        return presenter;
    }

    /**
     * Each digit from the custom keyboard is appended to the password field; it has no other input
     * source.
     */
    @Override
    public void onNumberClick(String i) {
        passwordEditText.addPassword(i);
    }


    /**
     * True between a balance query and its answer or error. While it is true, the balance pay path
     * stops at its first guard.
     */
    private boolean balanceQueryPending;

    /**
     * Results are handled only once loadingDialog exists; onComplete2 and the SDK starters are
     * what create it. The spinner is dismissed before any type is read, and null data ends the
     * call.
     */
    @Override
    public void onProgress(Integer type, Object data) {
        if (loadingDialog == null) {

            return;
        }
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();

        if (data == null) {
            return;
        }
        switch (type) {
            case 1:
                // A recharge answer stores its paymentNo first, so a later onPayFinished polls
                // this payment instead of jumping straight to success.
                AccountRechargeRes accountRechargeRes = (AccountRechargeRes) data;
                paymentNo = accountRechargeRes.getPaymentNo();
                if (alipaySelected) {
                    startUnionPay(this, null, null, "", "01");
                } else if (unionPaySelected) {
                    startWechatPay(accountRechargeRes.getPaySdkParams());
                } else if (wechatSelected) {
                    startAlipayPay(accountRechargeRes.getPaySdkParams());
                }


                break;
            case 2://查付款
                GetPayResultRes resultRes = (GetPayResultRes) data;
                // Answers for any other paymentNo are ignored, so an older query cannot override
                // the current payment.
                if (!resultRes.getPaymentNo().equals(paymentNo)) {
                    return;
                }
                String paymentStatus = resultRes.getPaymentStatus();
                // Each status string maps to an int code. An unknown string leaves -1, which
                // matches no case below and does nothing; a null status would throw from the
                // string switch.
                int status = -1;
                switch (paymentStatus) {
                    case "SUCCESS": //支付成功
                        status = 2;
                        break;
                    case "FALL": //未支付-失败
                        status = 3;
                        break;
                    case "CLOSE": //未支付-关闭
                        status = 4;
                        break;
                    case "UNPAY": //未支付
                        status = 0;
                        break;
                    case "PROCESSING": //未支付-处理中
                        status = 1;
                        break;
                }
                switch (status) { // 状态：0：待处理，1：处理中，2：处理成功，3：处理失败，4：已关闭
                    case 0: //待处理
                        // The first UNPAY answer triggers one immediate re-query. Any later UNPAY
                        // shows the contact-support toast instead.
                        if (firstStatusQuery) {
                            firstStatusQuery = false;
                            presenter.queryDriverPayment(paymentNo);
                        } else {
                            ToastUtils.showShort("异常，请找客服确认是否充值成功");
                        }
                        break;
                    case 1: //处理中
                        ToastUtils.showShort("");
                        break;
                    case 2://处理成功
                        // On success the matching screen opens, but unlike the shortcut in
                        // onPayFinished this activity is not finished.
                        if (payType == 1) {
                            PayOrderAccessActivity.start(this, returnAction);
                        } else if (payType == 2) {
                            Intent intent = new Intent(activity, PayAccessActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 3: //处理失败
                        ToastUtils.showShort("");
                        break;
                    case 4: //已关闭
                        ToastUtils.showShort("");
                        break;
                }
                break;
            case 3://创建用户账户订单
                PaymentOrderRes paymentOrderRes = (PaymentOrderRes) data;
                // Order payment answers also store paymentNo. For the three SDK methods, the
                // stored flag then picks which SDK starter receives the parameters.
                paymentNo = paymentOrderRes.getPaymentNo();
                if (alipaySelected) {
                    startUnionPay(this, null, null, "", "01");
                } else if (unionPaySelected) {
                    startWechatPay(paymentOrderRes.getPaySdkParams());
                } else if (wechatSelected) {
                    startAlipayPay(paymentOrderRes.getPaySdkParams());
                } else if (balanceSelected) {
                    // A balance answer can only follow submitPaymentPassword, so the password
                    // dialog exists here. It is closed before the order success screen opens.
                    passwordDialog.dismiss();
                    ToastUtils.showShort("");
                    PayOrderAccessActivity.start(this, returnAction);
                } else if (bankCardSelected) {

                }

                break;
            case 4://查账户余额
                if (loadingDialog == null) {

                    return;
                }
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();

                if (data == null) {
                    return;
                }
                // Clearing the pending flag and disabling tvYe unlocks the balance pay path. The
                // remaining guards then use the two values stored below.
                balanceQueryPending = false;
                tvYe.setEnabled(false);
                AccountBalanceRes balanceRes = (AccountBalanceRes) data;
                float balance = balanceRes.getBalance();
                // The amount is compared as a float with the balance. For example, amount "100.00"
                // against balance 80.5 marks the balance insufficient, while "50" against 80.5
                // marks it sufficient.
                if (Float.valueOf(amount) > balance) {
                    tvYe.setText(String.format("", balance));
                    balanceSufficient = false;
                } else {
                    tvYe.setText(String.format("", balance));

                    balanceSufficient = true;
                }

                // The server's isUnsetPwd answer drives hasPayPassword inversely, and the balance
                // pay path then either refuses or opens the keyboard.
                if (balanceRes.isUnsetPwd()) {
                    hasPayPassword = false;
                } else {
                    hasPayPassword = true;
                }
                break;
        }

    }

    // Starts the UnionPay SDK with the given transaction number and mode, then shows the loading dialog
    private void startUnionPay(Context context, String reserved1, String reserved2, String tn, String mode) {
        // The SDK is launched first and the spinner is shown afterwards; onResume removes it when
        // the user comes back.
        UPPayAssistEx.startPay(context, null, null, tn, mode);
        loadingDialog = new LoadingDialog(this);
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Empty until a recharge or order answer arrives. Both onPayFinished and the status matching
     * in onProgress read it.
     */
    private String paymentNo = "";

    private void startWechatPay(String info) {
        // The spinner stays visible while the payment app is open, until onResume or a result
        // callback dismisses it.
        loadingDialog = new LoadingDialog(this);
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        WechatPayHelper.init(getApplicationContext(), "");
        // Only onSuccess continues the flow through onPayFinished; cancel and failure just show a
        // toast and leave the selection as it was.
        WechatPayHelper.getInstance().pay(info, new WechatPayHelper.WechatPayCallback() {
            @Override
            public void onSuccess() {
                onPayFinished();
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int code) {
                switch (code) {
                    case 1:
                        // Failure code 1 is reported as WeChat missing or too old. Codes 2 and 3
                        // show their own toasts, and any other code shows nothing.
                        Toast.makeText(getApplication(), "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    private void startAlipayPay(String info) {
        loadingDialog = new LoadingDialog(this);
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The helper receives the SDK parameter string from the server answer. Only onSuccess
        // moves on to onPayFinished.
        AlipayHelper helper = new AlipayHelper(this, info, new AlipayHelper.PayCallback() {
            @Override
            public void onSuccess() {
                onPayFinished();
            }

            @Override
            public void onProcessing() {
                Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int code) {
                // Every failure code shows a toast, with the default branch covering codes outside
                // 1 to 3.
                switch (code) {
                    case 1:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT).show();
            }
        });
        // Payment starts only when pay is called, after the callback has been attached in the
        // constructor.
        helper.pay();
    }

    @Override
    public void onClearClick() {
        // The custom keyboard's clear key removes the last entered character.
        passwordEditText.deleteLastPassword();
    }

    @Override
    public void onPasswordFull(String password) {
        // A full password field submits at once; there is no confirm button.
        submitPaymentPassword(password);
    }

    private void submitPaymentPassword(String password) {
        // Builds the balance order request. Its answer comes back as onProgress type 3, where the
        // balanceSelected branch closes the dialog.
        PayMentOrderReq req = new PayMentOrderReq();
        req.setOrderNo(orderNo);

        req.setUserId(SPUtils.getInstance().getString("userId"));
        req.setUsedTerminal("4");
        // The password is sent only as an MD5 hex digest converted to upper case, never as the
        // typed characters.
        req.setPaymentPwd(EncryptUtils.encryptMD5ToString(password).toUpperCase());
        // This method code is set only on the password-confirmed balance path.
        req.setPaymentMethod("01");
        presenter.createPaymentOrder(req);
    }

    private boolean isInputValid(String password, String birthday, String userName) {
        return true;
    }

    /**
     * Belongs to this activity instance and is never reset, so at most one automatic re-query
     * follows an UNPAY status.
     */
    private boolean firstStatusQuery = true;

}
