/*
 * Connects a trade-row holder to its three text views and later releases them. The constructor
 * finds each view by id in the row and assigns it to the holder's fields, throwing if one is
 * missing or of another type. unbind nulls those fields and the stored target, and a second unbind
 * throws.
 */
package com.torrelio.lcloud.driver.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvTradingDetailsAdapter$itemHolder_ViewBinding implements Unbinder {
  private RvTradingDetailsAdapter.itemHolder target;

  @UiThread
  public RvTradingDetailsAdapter$itemHolder_ViewBinding(RvTradingDetailsAdapter.itemHolder target,
      View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvTradTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_trading_time, "field 'tvTradTime'", TextView.class);
    target.tvTradmoney = Utils.findRequiredViewAsType(source, R.id.mall_tv_trading_money, "field 'tvTradmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvTradingDetailsAdapter.itemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvTradTime = null;
    target.tvTradmoney = null;
  }
}
