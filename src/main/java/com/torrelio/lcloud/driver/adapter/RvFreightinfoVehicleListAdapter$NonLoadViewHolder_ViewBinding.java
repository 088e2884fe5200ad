/*
 * Binds a vehicle row holder to its layout. The constructor finds the driver-name and vehicle text
 * views by id and stores them on the holder, and unbind clears both. A missing id or a wrong view
 * type makes the lookup fail with an error naming the field, and unbinding twice throws
 * IllegalStateException.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvFreightinfoVehicleListAdapter$NonLoadViewHolder_ViewBinding implements Unbinder {
  private RvFreightinfoVehicleListAdapter.NonLoadViewHolder target;

  @UiThread
  public RvFreightinfoVehicleListAdapter$NonLoadViewHolder_ViewBinding(
      RvFreightinfoVehicleListAdapter.NonLoadViewHolder target, View source) {
    this.target = target;

    target.mtv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mtv_driver_name'", TextView.class);
    target.mtv_driver_vehicle = Utils.findRequiredViewAsType(source, R.id.tv_driver_vehicle, "field 'mtv_driver_vehicle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvFreightinfoVehicleListAdapter.NonLoadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail fast.
    this.target = null;

    target.mtv_driver_name = null;
    target.mtv_driver_vehicle = null;
  }
}
