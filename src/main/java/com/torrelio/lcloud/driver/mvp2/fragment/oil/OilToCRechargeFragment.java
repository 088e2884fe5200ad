/*
 * Shows an existing personal fuel card's holder, mobile, card number and formatted balance, offers
 * recharge amounts in a spinner, and submits a recharge order through OilCreatePresenterImpl.
 * newInstance puts the card entity and oil type code in the arguments. initViews reads them back,
 * fills the text views and builds the amount list. A btnNext click records the chosen amount and
 * calls submitCreateOrder. The presenter's reply arrives in showCreateOrder, which opens
 * RechargePayActivity with the recorded amount and the returned order number.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.application.DriverApplication;
import com.torrelio.lcloud.driver.entity.HavePersonalCardEntity;
import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.ui.PresenterFragment;
import app.map.util.MoneyUtil;

public class OilToCRechargeFragment extends PresenterFragment<OilCreatePresenterImpl> implements OilCreateContract.OilCreateView{


    @BindView(R.id.llOilToCRecharge)
    RelativeLayout llOilToCRecharge;
    @BindView(R.id.tvUseName)
    TextView tvUseName;
    @BindView(R.id.tvUseMob)
    TextView tvUseMob;
    @BindView(R.id.tvUseCarNo)
    TextView tvUseCarNo;
    @BindView(R.id.tvUseAmount)
    TextView tvUseAmount;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.btnNext)
    Button btnNext;

    private String oilType;
    private LoadingDialog loadingDialog;
    public OnRechargeListener listener;
    private HavePersonalCardEntity cardEntity;
    /**
     * Spinner entries chosen in initViews; the selected entry's text is sent as the order amount.
     */
    private String[] amounts;
    /**
     * Set just before the request, so showCreateOrder passes on the amount that was actually
     * submitted.
     */
    private String submittedAmount;

    /**
     * Stores the card entity and the oil type code in the arguments, where initViews reads them
     * back.
     */
    public static OilToCRechargeFragment newInstance( HavePersonalCardEntity entity,String oilType) {
        OilToCRechargeFragment fragment = new OilToCRechargeFragment();
        Bundle args = new Bundle();
        args.putString("oilType",oilType);
        args.putSerializable("HavePersonalCardEntity",entity);
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick(R.id.btnNext)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // A blank selected entry shows a short toast and sends nothing.
                if (spinner.getSelectedItem().toString().trim().equals("")) {
                    ToastUtils.showShort("请选择充值金额");
                } else {
                    submittedAmount = spinner.getSelectedItem().toString().trim();
                    // Holder name, mobile and card id come from the entity given to newInstance,
                    // and only the user id is read from SPUtils. The amount argument is the same
                    // trimmed spinner text saved in submittedAmount.
                    presenter.submitCreateOrder(SPUtils.getInstance().getString("userId"),
                            cardEntity.getUserName(),
                            cardEntity.getMobile(),
                            cardEntity.getFuelCardId(),
                            oilType,
                            "3",
                            spinner.getSelectedItem().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    public void setListener(OnRechargeListener listener) {
        this.listener = listener;
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // The dialog is created on first use with the host activity and reused after that.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public void showContentView() {
        super.showContentView();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Relies on showProgress having created the dialog earlier.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_oil_toc_recharge;
    }


    public interface OnRechargeListener {
        void onComplete();
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        cardEntity = (HavePersonalCardEntity) args.getSerializable("HavePersonalCardEntity");
        oilType = (String)args.get("oilType");

        tvUseName.setText(cardEntity.getUserName());
        tvUseMob.setText(cardEntity.getMobile());
        tvUseCarNo.setText(cardEntity.getFuelCardNo());
        // The balance goes through MoneyUtil.formatOrZero before being shown.
        tvUseAmount.setText(MoneyUtil.formatOrZero(cardEntity.getAvailableBalance()));
        // When DriverApplication.isLogEnabled() returns true, the list gains a leading "0.01"
        // entry, so index 0 selects it; otherwise index 0 is "50".
        if (DriverApplication.isLogEnabled()) {
            amounts = new String[]{"0.01", "50", "100", "200", "300", "400", "500", "800", "1000", "1500", "2000", "2500", "3000", "5000", "10000"};
        } else {
            amounts = new String[]{"50", "100", "200", "300", "400", "500", "800", "1000", "1500", "2000", "2500", "3000", "5000", "10000"};
        }
        //创建一个数组适配器
        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, amounts);
        //设置样式
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        spinner.setAdapter(mAdapter);
        // Selecting index 0 means a non-blank amount is already chosen once initViews has run.
        spinner.setSelection(0);
    }

    @Override
    protected OilCreatePresenterImpl createPresenter() {
        // Assigns the presenter field as well as returning the new instance.
        return presenter = new OilCreatePresenterImpl();
    }

    @Override
    public void showCreateOrder(OilBackOrderEntity entity) {
        Intent intent = new Intent(getActivity(), RechargePayActivity.class);
        // The amount is the one recorded when the order was submitted.
        intent.putExtra("OrderPay", MoneyUtil.formatOrZero(submittedAmount));
        // The order number comes from the presenter's reply, and the fixed return action string is
        // passed along with it.
        intent.putExtra("OrderNo",  entity.getOrderNo());
        intent.putExtra("StringReturnAction", "DriverOilActivityAction");
        startActivity(intent);
    }

}
