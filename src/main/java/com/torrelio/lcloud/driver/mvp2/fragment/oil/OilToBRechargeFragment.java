/*
 * Tops up an existing fleet oil card: initViews shows the card's holder, card number and balance
 * from the arguments, and fills a spinner with preset amounts. The next button submits an order
 * for the selected amount through the presenter. showCreateOrder then opens the payment screen
 * with the order number and the amount selected at that moment.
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
import com.torrelio.lcloud.driver.entity.HaveMotorcadeCardEntity;
import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.map.util.MoneyUtil;
import app.mvp.ui.PresenterFragment;

public class OilToBRechargeFragment extends PresenterFragment<OilCreatePresenterImpl> implements OilCreateContract.OilCreateView {

  @BindView(R.id.llOilToBRecharge)
  RelativeLayout llOilToBRecharge;
  @BindView(R.id.btnNext)
  Button btnNext;
  @BindView(R.id.tvCompanyName)
  TextView tvCompanyName;
  @BindView(R.id.tvUseName)
  TextView tvUseName;
  @BindView(R.id.tvUseMob)
  TextView tvUseMob;
  @BindView(R.id.tvCardNum)
  TextView tvCardNum;
  @BindView(R.id.tvUseAmount)
  TextView tvUseAmount;
  @BindView(R.id.spinner)
  Spinner spinner;
  private String[] amounts;
  private String oilType;
  private HaveMotorcadeCardEntity cardEntity;
  private LoadingDialog loadingDialog;
  public OilRechargeListener listener;

  /**
   * The card entity is stored with putSerializable and read back in initViews; the oil type goes
   * with it.
   */
  public static OilToBRechargeFragment newInstance(HaveMotorcadeCardEntity cardEntity, String oilType) {
    OilToBRechargeFragment f = new OilToBRechargeFragment();
    Bundle b = new Bundle();
    b.putSerializable("haveMotorcadeCardEntity", cardEntity);
    b.putString("oilType", oilType);
    f.setArguments(b);
    return f;
  }

  public void setListener(OilRechargeListener listener) {
    this.listener = listener;
  }

  @Override
  public void showProgress() {
    super.showProgress();
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(getActivity());
    }
    loadingDialog.show();
  }

  @Override
  public void hideProgress() {
    // loadingDialog is created only in showProgress, so that method must run before this one.
    super.hideProgress();
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }


  @OnClick(R.id.btnNext)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnNext:
        // The spinner only holds entries from amounts, so this check fails only if the selected
        // item itself is an empty string.
        if (spinner.getSelectedItem().toString().trim().equals("")) {
          ToastUtils.showShort("请输入充值金额");
          return;
        }

        // The values sent come from the card in the arguments, the oil type and the selected
        // amount string; the result arrives in showCreateOrder.
        presenter.submitCreateOrder(SPUtils.getInstance().getString("userId"),
            cardEntity.getUserName(), cardEntity.getMobile(), cardEntity.getFuelCardId(), oilType, "1",
            spinner.getSelectedItem().toString().trim());
        break;
    }
  }

  @Override
  protected OilCreatePresenterImpl createPresenter() {
    presenter = new OilCreatePresenterImpl();
    return presenter;
  }

  @Override
  protected void initViews() {
    Bundle arguments = getArguments();
    cardEntity = (HaveMotorcadeCardEntity) arguments.getSerializable("haveMotorcadeCardEntity");
    oilType = (String) arguments.get("oilType");
    tvCompanyName.setText(cardEntity.getBranchName());
    tvUseName.setText(cardEntity.getUserName());
    tvUseMob.setText(cardEntity.getMobile());
    tvCardNum.setText(cardEntity.getFuelCardId());
    tvUseAmount.setText(MoneyUtil.formatOrZero(cardEntity.getAvailableBalance()));

    // With logging enabled, a "0.01" option is put first, so it is also the default selection.
    if (DriverApplication.isLogEnabled()) {
      amounts = new String[] {
          "0.01", "1000", "2000", "3000", "5000", "8000", "10000", "15000", "20000", "50000", "100000"
      };
    } else {
      amounts = new String[] {
          "1000", "2000", "3000", "5000", "8000", "10000", "15000", "20000", "50000", "100000"
      };
    }

    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
        amounts);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);
    // Selects the first amount, so a click without touching the spinner still sends a value.
    spinner.setSelection(0);
  }

  @Override
  public void showCreateOrder(OilBackOrderEntity oilBackOrderEntity) {
    ToastUtils.showShort(oilBackOrderEntity.getOrderNo() + "可支付");
    Intent intent = new Intent(getActivity(), RechargePayActivity.class);
    // The amount is read from the spinner again, so it is whatever is selected when the order
    // returns.
    intent.putExtra("OrderPay", MoneyUtil.formatOrZero(spinner.getSelectedItem().toString().trim()));
    intent.putExtra("OrderNo", oilBackOrderEntity.getOrderNo());
    intent.putExtra("StringReturnAction", "DriverOilActivityAction");
    startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_oil_tob_recharge;
  }

  public interface OilRechargeListener {
    void onComplete();
  }
}
