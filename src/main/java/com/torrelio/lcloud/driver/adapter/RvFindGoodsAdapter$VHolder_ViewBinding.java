/*
 * Binds a goods row holder to its layout. The constructor looks up ten text views and one
 * LinearLayout by id in the inflated row and assigns them to the holder's fields, and unbind nulls
 * every one of those fields. Each lookup carries a description string that names the field in the
 * error raised when a view is missing or has the wrong type.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvFindGoodsAdapter$VHolder_ViewBinding implements Unbinder {
  private RvFindGoodsAdapter.VHolder target;

  @UiThread
  public RvFindGoodsAdapter$VHolder_ViewBinding(RvFindGoodsAdapter.VHolder target, View source) {
    this.target = target;

    target.tvFromCode = Utils.findRequiredViewAsType(source, R.id.tv_fromCode, "field 'tvFromCode'", TextView.class);
    target.tvToCode = Utils.findRequiredViewAsType(source, R.id.tv_toCode, "field 'tvToCode'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goodsWeight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsParent = Utils.findRequiredViewAsType(source, R.id.tv_goodsParent, "field 'tvGoodsParent'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publishTime, "field 'tvPublishTime'", TextView.class);
    // This is the only lookup that is not a TextView; the holder uses it as the tap target for
    // contacting the listing's linkman.
    target.ll_brokerTel = Utils.findRequiredViewAsType(source, R.id.ll_brokerTel, "field 'll_brokerTel'", LinearLayout.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_carLength, "field 'tvCarLength'", TextView.class);
    // The field name differs from its id, and the id given here is the one that must exist in the
    // row layout.
    target.mid_freightstatus = Utils.findRequiredViewAsType(source, R.id.id_freightstatus, "field 'mid_freightstatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvFindGoodsAdapter.VHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromCode = null;
    target.tvToCode = null;
    target.tvCarType = null;
    target.tvGoodsType = null;
    target.tvGoodsWeight = null;
    target.tvGoodsParent = null;
    target.tvGoodsPrice = null;
    target.tvPublishTime = null;
    target.ll_brokerTel = null;
    target.tvCarLength = null;
    target.mid_freightstatus = null;
  }
}
