/*
 * Fills the six view fields of RvOrderAdapter.CompleteItemHolder from a row view, including the
 * pay text tvPay, and nulls them again on unbind. Each lookup is by id inside source and is cast
 * to the field's type. unbind may run once, since it clears its own target reference before the
 * fields.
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

public class RvOrderAdapter$CompleteItemHolder_ViewBinding implements Unbinder {
  private RvOrderAdapter.CompleteItemHolder target;

  @UiThread
  public RvOrderAdapter$CompleteItemHolder_ViewBinding(RvOrderAdapter.CompleteItemHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.mall_iv_pic, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.mall_tv_name, "field 'textView'", TextView.class);
    target.tv_price_text = Utils.findRequiredViewAsType(source, R.id.mall_tv_price_text, "field 'tv_price_text'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // This lookup makes tv_pay required, so the row layout given to this holder must contain it or
    // construction fails.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvOrderAdapter.CompleteItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw instead of running
    // twice.
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.tv_price_text = null;
    target.tvBuyNumber = null;
    target.tvPrice = null;
    target.tvPay = null;
  }
}
