/*
 * Creates a fleet oil-card order from a company name and one preset amount, after checking that
 * the user is a partner. A user whose stored isPartner is "0" gets a dialog to apply as an
 * individual or business partner instead, sent through presenter.recharge, with the outcome in
 * onRechargeDone. Otherwise the button checks the name and amount and calls createBackOrder.
 * showBackOrder then opens the payment screen with the order number and amount. The name, mobile
 * and user id come from SPUtils each time.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.map.util.MoneyUtil;
import app.mvp.ui.PresenterFragment;

import java.util.Set;

public class OilToBCreateFragment extends PresenterFragment<OilBackOrderPresenterImpl> implements OilBackOrderContract.OilBackOrderView {


  @BindView(R.id.btnNext)
  Button btnNext;
  @BindView(R.id.llOilToBCreate)
  RelativeLayout llOilToBCreate;
  @BindView(R.id.flowLayout)
  TagFlowLayout flowLayout;
  @BindView(R.id.etUseCompanyName)
  EditText etUseCompanyName;
  @BindView(R.id.tvUseName)
  TextView tvUseName;
  @BindView(R.id.tvUseMob)
  TextView tvUseMob;
  @BindView(R.id.tvOilType)
  TextView tvOilType;
  private String amount;
  /**
   * Each label ends with one unit character; the amount sent is the label minus that character,
   * e.g. "2000元" becomes "2000".
   */
  private String[] amounts = new String[] {
      "1000元", "2000元", "3000元", "5000元", "8000元", "10000元", "20000元", "50000元", "100000元"
  };
  /**
   * Zero-based choice in the partner dialog; it is sent as index + 1, so the first option sends
   * "1" and the second "2".
   */
  private int selectedIndex;
  private LoadingDialog loadingDialog;
  private String oilType;
  public OilCreateListener listener;

  /**
   * The oil type is passed as an argument so initViews can read it once the views are bound.
   */
  public static OilToBCreateFragment newInstance(String oilType) {
    OilToBCreateFragment f = new OilToBCreateFragment();
    Bundle b = new Bundle();
    b.putString("oilType", oilType);
    f.setArguments(b);
    return f;
  }


  @Override
  public void showProgress() {
    super.showProgress();
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(getActivity());
    }
    loadingDialog.show();
  }

  /**
   * loadingDialog is created only in showProgress, so that method must run before this one.
   */
  @Override
  public void hideProgress() {
    super.hideProgress();
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_oil_tob_create_fragment;
  }


  @Override
  protected void initViews() {
    oilType = getArguments().getString("oilType");
    tvUseName.setText(SPUtils.getInstance().getString("nickName"));
    tvUseMob.setText(SPUtils.getInstance().getString("mobile"));
    // oilType must be non-null, since equals is called on it; only "1" and "2" set a label, and
    // any other value leaves the layout's text.
    if (oilType.equals("1")) {
      tvOilType.setText("柴油");
    } else if (oilType.equals("2")) {
      tvOilType.setText("天然气");
    }

    // One chip at most, so the selected set holds zero or one index.
    flowLayout.setMaxSelectCount(1);
    TagAdapter adapter = new TagAdapter<String>(amounts) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) LayoutInflater.from(getActivity())
            .inflate(R.layout.view_textview, parent, false);
        tv.setText(s);
        return tv;
      }

      @Override
      public boolean setSelected(int position, String s) {
        return super.setSelected(position, s);
      }
    };
    flowLayout.setAdapter(adapter);
  }


  @Override
  protected OilBackOrderPresenterImpl createPresenter() {
    presenter = new OilBackOrderPresenterImpl();
    return presenter;
  }

  public void setListener(OilCreateListener listener) {
    this.listener = listener;
  }

  @OnClick(R.id.btnNext)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnNext:
        if (SPUtils.getInstance().getString("isPartner").equals("0")) {
          View inflate = LayoutInflater.from(getActivity())
              .inflate(R.layout.view_confirm_partner, null);
          EditText etView = (EditText) inflate.findViewById(R.id.etView);
          // Reset to 0 so it matches the item checked by default, in case the user confirms
          // without touching the list.
          selectedIndex = 0;
          final String[] stringArray = new String[] {"个体经营者", "企业经营者"};
          final AlertDialog dialog = new AlertDialog.Builder(getActivity())
              .setTitle("只有成为合伙人才可以创建车队/企业油卡，是否申请成为合伙人？")
              .setView(inflate)
              .setSingleChoiceItems(stringArray, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // 单选框选项点击事件
                  selectedIndex = which; // 将选中的项的索引赋值给selectedIndex
                }
              })
              .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
              })
              .setPositiveButton("确认", null)
              .create();
          dialog.show();
          dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The empty check is on the raw text, while the value sent is trimmed.
              if (etView.getText().toString().equals("")) {
                ToastUtils.showShort("请输入合伙人名称");
                return;
              }
              presenter.recharge(SPUtils.getInstance().getString("userId"), etView.getText().toString().trim(),
                  (selectedIndex + 1) + "");
              dialog.dismiss();
            }
          });

          // The partner path ends here; no order is created on this click.
          return;
        }

        if (etUseCompanyName.getText().toString().trim().equals("")) {
          ToastUtils.showShort("请输入车队名称");
          return;
        }

        Set<Integer> selectedList = flowLayout.getSelectedList();
        if (selectedList.size() == 0) {
          ToastUtils.showShort("请选择充值金额");
          return;
        }

        // With at most one selected index, the loop leaves amount set from that one chip.
        for (Integer s : selectedList) {
          String s1 = amounts[s];
          amount = s1.substring(0, s1.length() - 1);
        }

        // The presenter answers through showBackOrder once the order exists.
        presenter.createBackOrder(etUseCompanyName.getText().toString().trim(),
            SPUtils.getInstance().getString("userId"), SPUtils.getInstance().getString("nickName"), SPUtils.getInstance().getString("mobile"), oilType, amount);
        break;
    }
  }

  @Override
  public void showBackOrder(OilBackOrderEntity oilBackOrderEntity) {
    // The amount is read again from the current selection, so payment uses whichever chip is
    // selected when the order comes back, not at the click.
    Set<Integer> selectedList = flowLayout.getSelectedList();
    if (selectedList.size() == 0) {
      ToastUtils.showShort("请选择充值金额");
      return;
    }

    for (Integer s : selectedList) {
      String s1 = amounts[s];
      amount = s1.substring(0, s1.length() - 1);
    }

    Intent intent = new Intent(getActivity(), RechargePayActivity.class);
    intent.putExtra("OrderPay", MoneyUtil.formatOrZero(amount));
    intent.putExtra("OrderNo", oilBackOrderEntity.getOrderNo());
    intent.putExtra("StringReturnAction", "DriverOilActivityAction");
    startActivity(intent);
  }

  @Override
  public void onRechargeDone(boolean isSuccess) {
    if (isSuccess) {
      // Records the partner state locally, so the next click skips the dialog and goes to order
      // creation.
      SPUtils.getInstance().put("isPartner", "1");
      ToastUtils.showShort("申请成功！");
    }
  }

  public interface OilCreateListener {
    void onComplete();
  }

}
