/*
 * Links the coupon row holder's ten views, six texts, two images and two buttons, to their ids in
 * the item view when ButterKnife.bind runs in the holder's constructor. unbind nulls every one of
 * them so the holder no longer references the row's views, and it can run only once.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvCouponListAdatper$VHolder_ViewBinding implements Unbinder {
  private RvCouponListAdatper.VHolder target;

  @UiThread
  public RvCouponListAdatper$VHolder_ViewBinding(RvCouponListAdatper.VHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view is not the requested class,
    // and names the field in the message. A layout lacking any of these ids therefore fails when
    // the holder is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgCouponReceive = Utils.findRequiredViewAsType(source, R.id.imgCouponReceive, "field 'imgCouponReceive'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPirceMsg = Utils.findRequiredViewAsType(source, R.id.tvPirceMsg, "field 'tvPirceMsg'", TextView.class);
    target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btnReceive, "field 'btnReceive'", Button.class);
    target.btnToMall = Utils.findRequiredViewAsType(source, R.id.btnToMall, "field 'btnToMall'", Button.class);
    target.imgOver = Utils.findRequiredViewAsType(source, R.id.imgOver, "field 'imgOver'", ImageView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tvP, "field 'tvP'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvCouponListAdatper.VHolder target = this.target;
    // target becomes null on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.tvTime = null;
    target.imgCouponReceive = null;
    target.tvPrice = null;
    target.tvPirceMsg = null;
    target.btnReceive = null;
    target.btnToMall = null;
    target.imgOver = null;
    target.tvP = null;
  }
}
