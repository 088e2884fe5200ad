/*
 * Attaches the four text views and the edit icon of a RvVehicleListAdapter.VHolder to their ids
 * when the holder binds itself. unbind clears them so the holder stops referencing the item's
 * views.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvVehicleListAdapter$VHolder_ViewBinding implements Unbinder {
  private RvVehicleListAdapter.VHolder target;

  @UiThread
  public RvVehicleListAdapter$VHolder_ViewBinding(RvVehicleListAdapter.VHolder target,
      View source) {
    this.target = target;

    // Each call throws, naming the quoted field, if its id is absent or its view has another type,
    // so item_car_manage must hold all five ids.
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_carWeight, "field 'tvCarWeight'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_carLength, "field 'tvCarLength'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvVehicleListAdapter.VHolder target = this.target;
    // target is cleared before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNum = null;
    target.tvCarName = null;
    target.tvCarWeight = null;
    target.tvCarLength = null;
    target.ivEdit = null;
  }
}
