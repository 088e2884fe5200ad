/*
 * Lets a user pick one of nine fixed recharge amounts, submits a card order through
 * OilRechargePresenterImpl, and then opens RechargePayActivity for payment. newInstance stores the
 * oil type code in the arguments, and initViews reads it back and fills the user fields from
 * SPUtils. btnNext hides the llOilToCCreate panel and shows the recharge panel. The amount buttons
 * keep a single choice checked, and btnOilBuy sends the order. When the presenter answers through
 * showCardOrder, the amount recorded at submission goes to the payment screen together with the
 * returned order number.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.ui.PresenterFragment;
import app.map.util.MoneyUtil;

public class OilToCCreateFragment extends PresenterFragment<OilRechargePresenterImpl> implements OilRechargeContract.OilRechargeView {


    @BindView(R.id.llOilToCCreateRecharge)
    LinearLayout llOilToCCreateRecharge;
    @BindView(R.id.tvUseName)
    TextView tvUseName;
    @BindView(R.id.tvUseMob)
    TextView tvUseMob;
    @BindView(R.id.tvUseType)
    TextView tvUseType;
    @BindView(R.id.tvOilType)
    TextView tvOilType;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.tv100)
    RadioButton tv100;
    @BindView(R.id.tv200)
    RadioButton tv200;
    @BindView(R.id.tv300)
    RadioButton tv300;
    @BindView(R.id.tv500)
    RadioButton tv500;
    @BindView(R.id.tv1000)
    RadioButton tv1000;
    @BindView(R.id.tv2000)
    RadioButton tv2000;
    @BindView(R.id.tv5000)
    RadioButton tv5000;
    @BindView(R.id.tv8000)
    RadioButton tv8000;
    @BindView(R.id.tv10000)
    RadioButton tv10000;
    @BindView(R.id.btnOilBuy)
    Button btnOilBuy;
    @BindView(R.id.llOilToCCreate)
    RelativeLayout llOilToCCreate;

    private String oilType;
    /**
     * Set only when btnOilBuy sends an order, just before the request. This way showCardOrder
     * reports the amount that was actually sent, even if the user changes the selection while
     * waiting.
     */
    private String submittedAmount;
    /**
     * Created on the first showProgress call and reused after that.
     */
    private LoadingDialog loadingDialog;
    public OnCreateListener listener;

    /**
     * Factory that keeps the oil type code in the fragment's arguments bundle, where initViews
     * reads it back.
     */
    public static OilToCCreateFragment newInstance(String oilType) {
        OilToCCreateFragment fragment = new OilToCCreateFragment();
        Bundle args = new Bundle();
        args.putString("oilType", oilType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_oil_toc_create;
    }

    @OnClick({R.id.tv100, R.id.tv200, R.id.tv300, R.id.tv500, R.id.tv1000, R.id.tv2000, R.id.tv5000, R.id.tv8000, R.id.tv10000, R.id.btnNext, R.id.btnOilBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each amount case unchecks all nine buttons before checking the tapped one, so
            // getSelectedAmount never sees more than one checked button.
            case R.id.tv100:
                clearAmountSelection();
                tv100.setChecked(true);
                break;
            case R.id.tv200:
                clearAmountSelection();
                tv200.setChecked(true);
                break;
            case R.id.tv300:
                clearAmountSelection();
                tv300.setChecked(true);
                break;
            case R.id.tv500:
                clearAmountSelection();
                tv500.setChecked(true);
                break;
            case R.id.tv1000:
                clearAmountSelection();
                tv1000.setChecked(true);
                break;
            case R.id.tv2000:
                clearAmountSelection();
                tv2000.setChecked(true);
                break;
            case R.id.tv5000:
                clearAmountSelection();
                tv5000.setChecked(true);
                break;
            case R.id.tv8000:
                clearAmountSelection();
                tv8000.setChecked(true);
                break;
            case R.id.tv10000:
                clearAmountSelection();
                tv10000.setChecked(true);
                break;
            // This only moves forward: the first panel is hidden and the recharge panel is shown,
            // and nothing in this method switches back.
            case R.id.btnNext:
                llOilToCCreate.setVisibility(View.GONE);
                llOilToCCreateRecharge.setVisibility(View.VISIBLE);
                break;
            case R.id.btnOilBuy:
                // "0" is what getSelectedAmount returns when no amount is checked. For example,
                // tapping buy before any amount shows a toast and sends nothing.
                if (getSelectedAmount().equals("0")) {

                    ToastUtils.showShort("请选择充值金额...");
                } else {
                    submittedAmount = getSelectedAmount();
                    // User id, nickname and mobile are read from SPUtils storage as strings. The
                    // presenter's reply arrives later through showCardOrder.
                    presenter.submitCardOrder(SPUtils.getInstance().getString("userId"),
                            SPUtils.getInstance().getString("nickName"),
                            SPUtils.getInstance().getString("mobile"),
                            oilType,
                            submittedAmount);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the buttons from smallest to largest and returns the first checked one as a decimal
     * string. Because clearAmountSelection leaves only one checked, tapping tv500 makes this
     * return "500".
     */
    private String getSelectedAmount() {
        if (tv100.isChecked())
            return "100";
        else if (tv200.isChecked())
            return "200";
        else if (tv300.isChecked())
            return "300";
        else if (tv500.isChecked())
            return "500";
        else if (tv1000.isChecked())
            return "1000";
        else if (tv2000.isChecked())
            return "2000";
        else if (tv5000.isChecked())
            return "5000";
        else if (tv8000.isChecked())
            return "8000";
        else if (tv10000.isChecked())
            return "10000";
        else return "0";

    }

    /**
     * Unchecks all nine amount buttons; onViewClicked calls it before checking the newly tapped
     * one.
     */
    private void clearAmountSelection() {
        tv100.setChecked(false);
        tv200.setChecked(false);
        tv300.setChecked(false);
        tv500.setChecked(false);
        tv1000.setChecked(false);
        tv2000.setChecked(false);
        tv5000.setChecked(false);
        tv8000.setChecked(false);
        tv10000.setChecked(false);
    }

    public void setListener(OnCreateListener listener) {
        this.listener = listener;
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // Builds the dialog lazily with the host activity, so the first showProgress call needs
        // the fragment to be attached.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Relies on showProgress having run first, since that is where the dialog is created.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }


    /**
     * Callback type held in the public listener field, which setListener assigns.
     */
    public interface OnCreateListener {
        void onComplete();
    }

    @Override
    protected void initViews() {
        // Reads the code stored by newInstance; the same string is later passed unchanged to
        // submitCardOrder.
        oilType = getArguments().getString("oilType");
        tvUseName.setText(SPUtils.getInstance().getString("nickName"));
        tvUseMob.setText(SPUtils.getInstance().getString("mobile"));
        tvUseType.setText("社会用户");

        // Only codes "1" and "2" set a label here; any other code leaves tvOilType as the layout
        // defines it.
        if (oilType.equals("1"))
            tvOilType.setText("柴油");
        else if (oilType.equals("2"))
            tvOilType.setText("天然气");
    }

    @Override
    protected OilRechargePresenterImpl createPresenter() {
        // Assigns the presenter field as well as returning the new instance.
        return presenter = new OilRechargePresenterImpl();
    }

    @Override
    public void showCardOrder(OilBackOrderEntity entity) {
        Intent intent = new Intent(getActivity(), RechargePayActivity.class);
        // The amount is the one recorded when the order was submitted.
        intent.putExtra("OrderPay", MoneyUtil.formatOrZero(submittedAmount));
        // The order number comes from the presenter's reply entity, and the fixed return action
        // string is passed along with it.
        intent.putExtra("OrderNo", entity.getOrderNo());
        intent.putExtra("StringReturnAction", "DriverOilActivityAction");
        startActivity(intent);
    }
}
