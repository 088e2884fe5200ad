/*
 * Binds the views of a RvVehicleListSelectAdapter.VHolder: the same five as the plain vehicle row,
 * plus the ll_bac LinearLayout whose background marks the selection. unbind nulls them all.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvVehicleListSelectAdapter$VHolder_ViewBinding implements Unbinder {
  private RvVehicleListSelectAdapter.VHolder target;

  @UiThread
  public RvVehicleListSelectAdapter$VHolder_ViewBinding(RvVehicleListSelectAdapter.VHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing under source or its view
    // has another type.
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_carWeight, "field 'tvCarWeight'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_carLength, "field 'tvCarLength'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    // The field is llBack while the id is ll_bac; the holder's @BindView uses the same id.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_bac, "field 'llBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvVehicleListSelectAdapter.VHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNum = null;
    target.tvCarName = null;
    target.tvCarWeight = null;
    target.tvCarLength = null;
    target.ivEdit = null;
    target.llBack = null;
  }
}
