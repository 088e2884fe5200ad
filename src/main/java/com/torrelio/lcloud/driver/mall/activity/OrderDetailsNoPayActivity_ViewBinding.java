/*
 * Binds OrderDetailsNoPayActivity's fields and its three click handlers to the views of its layout
 * through ButterKnife, and detaches them in unbind. The two-argument constructor looks each id up
 * under the source view and assigns the target's fields directly. The one-argument form uses the
 * window's decor view as that source. The back, pay and cancel views are also kept here so unbind
 * can remove their listeners after nulling the target's fields, and unbind may be called once
 * only.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OrderDetailsNoPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null means unbind has already run.
   */
  private OrderDetailsNoPayActivity target;

  private View backView;

  private View toPayView;

  private View cancelOrderView;

  @UiThread
  public OrderDetailsNoPayActivity_ViewBinding(OrderDetailsNoPayActivity target) {
    // The decor view contains the whole content layout, so every bound id is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsNoPayActivity_ViewBinding(final OrderDetailsNoPayActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when ib_back is missing, with a message naming the field and the
    // method, so layout mistakes fail at bind time.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    backView = view;
    // Debounced, so a second tap that lands before the main thread re-enables clicks is dropped
    // and a double tap does not run handleBackPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack(v);
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
    target.mImgOrderPic = Utils.findRequiredViewAsType(source, R.id.mall_iv_order_pic, "field 'mImgOrderPic'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
    target.mTvPayTotal = Utils.findRequiredViewAsType(source, R.id.mall_tv_pay_total, "field 'mTvPayTotal'", TextView.class);
    target.mTvDistributionMethod = Utils.findRequiredViewAsType(source, R.id.mall_tv_distributionMethod, "field 'mTvDistributionMethod'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreTel = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_tel, "field 'mTvStoreTel'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    // ll_bottom has no click but is still bound, because showOrderDetail needs it to reveal the
    // pay and cancel buttons.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mall_tv_to_pay, "field 'tvToPay' and method 'toPayClick'");
    target.tvToPay = Utils.castView(view, R.id.mall_tv_to_pay, "field 'tvToPay'", TextView.class);
    toPayView = view;
    // Debouncing keeps a double tap from opening RechargePayActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPayClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_tv_cancel_order, "field 'tvCancelOrder' and method 'cancelOrderClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.mall_tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    cancelOrderView = view;
    // Debouncing keeps a double tap from showing two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelOrderClick(v);
      }
    });
    target.mTvBuyUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_user, "field 'mTvBuyUser'", TextView.class);
    target.mTvBuyAgentUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_agent_user, "field 'mTvBuyAgentUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsNoPayActivity target = this.target;
    // Throws on a second call because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTextView = null;
    target.mImgOrderPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mTvOrderNum = null;
    target.mTvOrderState = null;
    target.mTvOrderCreateTime = null;
    target.mTvPayTotal = null;
    target.mTvDistributionMethod = null;
    target.mTvStoreName = null;
    target.mTvStoreTel = null;
    target.mTvStoreAddress = null;
    target.mLlBottom = null;
    target.tvToPay = null;
    target.tvCancelOrder = null;
    target.mTvBuyUser = null;
    target.mTvBuyAgentUser = null;

    // The listeners hold the final target from the constructor, so removing them drops the views'
    // references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
  }
}
