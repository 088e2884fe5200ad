/*
 * Connects a NonLoadViewHolder to the views of its row layout and disconnects it again. The
 * constructor resolves twelve ids, including the load button but no loading-weight view, and
 * assigns them directly to the holder's fields. unbind clears the target first, then each field,
 * and may be called only once.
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

public class RvQueryWaybillListAdapter$NonLoadViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private RvQueryWaybillListAdapter.NonLoadViewHolder target;

  @UiThread
public RvQueryWaybillListAdapter$NonLoadViewHolder_ViewBinding(RvQueryWaybillListAdapter.NonLoadViewHolder target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException quoting the field name if the id is missing or the
    // found view has another type, so the layout inflated for this holder must contain all twelve
    // ids.
    target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybillNo, "field 'tvWaybillNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driverHead, "field 'ivDriverHead'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_fromPlace, "field 'tvFromPlace'", TextView.class);
    target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_toPlace, "field 'tvToPlace'", TextView.class);
    target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicleNumber, "field 'tvVehicleNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.btnDriverPhone = Utils.findRequiredViewAsType(source, R.id.btn_driverPhone, "field 'btnDriverPhone'", Button.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvQueryWaybillListAdapter.NonLoadViewHolder target = this.target;
    // Guards against a repeated unbind, which throws rather than touching the fields of a holder
    // that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.tvWaybillNo = null;
    target.tvOrderTime = null;
    target.ivDriverHead = null;
    target.tvDriverName = null;
    target.tvStatusName = null;
    target.tvFromPlace = null;
    target.tvToPlace = null;
    target.tvVehicleNumber = null;
    target.tvPrice = null;
    target.tvGoodsName = null;
    target.btnDriverPhone = null;
    target.btnLoad = null;
  }
}
