/*
 * Shows the driver's wallet balance and links to the bill, recharge, income and bank card screens.
 * initData and onNewIntent both ask VehiclePresenter to load data for the stored userId. The
 * result arrives in onSuccess as an AccountBalanceRes, whose balance is written to tvBalance. If
 * that response says no payment password is set, the screen shows a toast, opens
 * ChangePayPwdActivity and closes itself. onDismiss creates and shows the loading dialog that
 * onSuccess and onError later dismiss.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.AccountBalanceRes;
import com.torrelio.lcloud.driver.mvp2.activity.bankcard.BankCardActivity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.VehiclePresenter;
import app.ui.callback.PermissionCallback;
import app.ui.statusbar.StatusBarHelper;

public class WalletActivity extends ApiContext<PermissionCallback, VehiclePresenter> implements PermissionCallback {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_wallet)
    TextView tvTitleWallet;
    @BindView(R.id.tv_recharge)
    Button tvRecharge;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.ll_bankCard)
    LinearLayout llBankCard;
    @BindView(R.id.rl_title_bac)
    RelativeLayout rlTitleBac;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Stays null until onDismiss runs; onSuccess and onError return early while it is null, so
     * they take effect only after onDismiss.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        presenter.loadVehicle(SPUtils.getInstance().getString("userId"));
    }


    @Override
    public void onDismiss() {
        // Each call builds a new dialog and replaces the field.
        loadingDialog = new LoadingDialog(this);
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();

    }

    @Override
    public void onSuccess(Object data) {
        if (loadingDialog == null) return;
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        // Null data stops here with the dialog already dismissed, and the balance text is left as
        // it was.
        if (data == null) return;
        AccountBalanceRes accountBalanceRes = (AccountBalanceRes) data;
        float balance = accountBalanceRes.getBalance();
        // String.valueOf on a float prints 12.5 as "12.5" and 100 as "100.0".
        tvBalance.setText(String.valueOf(balance));
        if (accountBalanceRes.isUnsetPwd()) {
            ToastUtils.showShort("检测到未设置支付密码，请设置...");
            startActivity(new Intent(WalletActivity.this, ChangePayPwdActivity.class));
            // Finishing keeps the wallet from staying behind the password screen, so the user must
            // open it again afterwards.
            finish();
        }

    }


    @Override
    public void onError(String msg) {
        if (loadingDialog == null) return;
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initView() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.color_B0099ff));
        ibBack.setVisibility(View.VISIBLE);
        tvTitleWallet.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("钱包");
        rlTitleBac.setBackgroundColor(getResources().getColor(R.color.color_B0099ff));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs the same load as initData whenever a new intent is delivered to this instance, so
        // the balance is fetched again.
        presenter.loadVehicle(SPUtils.getInstance().getString("userId"));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R.id.ib_back, R.id.tv_title_wallet, R.id.tv_recharge, R.id.ll_income, R.id.ll_bankCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_title_wallet:
                // Tapping the wallet title opens BilActivity.
                startActivity(new Intent(activity, BilActivity.class));
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(activity, RechargeActivity.class));
                break;
            case R.id.ll_income:
                startActivity(new Intent(activity, IncomeActivity.class));
                break;
            case R.id.ll_bankCard:
                startActivity(new Intent(activity, BankCardActivity.class));
                break;
        }
    }

    @Override
    protected VehiclePresenter createPresenter() {
        presenter = new VehiclePresenter(this);
        return presenter;
    }

}
