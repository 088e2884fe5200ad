/*
 * Fills the six view fields of RvOrderAdapter.NonPayItemHolder from a row view and nulls them on
 * unbind. The fields match CompleteItemHolder's, tvPay included, and each is found by id inside
 * source and cast to its declared type.
 */
package com.torrelio.lcloud.driver.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvOrderAdapter$NonPayItemHolder_ViewBinding implements Unbinder {
  private RvOrderAdapter.NonPayItemHolder target;

  @UiThread
  public RvOrderAdapter$NonPayItemHolder_ViewBinding(RvOrderAdapter.NonPayItemHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.mall_iv_pic, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.mall_tv_name, "field 'textView'", TextView.class);
    target.tv_price_text = Utils.findRequiredViewAsType(source, R.id.mall_tv_price_text, "field 'tv_price_text'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tvPay is the view the adapter makes visible and wires to the payment screen for this holder
    // type; without tv_pay in the layout the constructor throws.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvOrderAdapter.NonPayItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, the binding can't be reused: the null check above throws on a repeat call.
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.tv_price_text = null;
    target.tvBuyNumber = null;
    target.tvPrice = null;
    target.tvPay = null;
  }
}
