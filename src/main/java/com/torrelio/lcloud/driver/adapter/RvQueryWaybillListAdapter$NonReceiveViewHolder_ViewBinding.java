/*
 * Looks up the thirteen views a NonReceiveViewHolder shows, including the receive button, and
 * stores them in the holder. unbind later nulls the same fields so the holder no longer references
 * the row's views. Construction must come before unbind, and unbind works only once.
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

public class RvQueryWaybillListAdapter$NonReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Target of the bindings; null marks them as already released.
   */
  private RvQueryWaybillListAdapter.NonReceiveViewHolder target;

  @UiThread
public RvQueryWaybillListAdapter$NonReceiveViewHolder_ViewBinding(RvQueryWaybillListAdapter.NonReceiveViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches the source view's subtree for the id and casts the result to
    // the class given; a missing or mismatched view throws IllegalStateException, and its message
    // uses the quoted field description.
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
    target.tvLoadingWeight = Utils.findRequiredViewAsType(source, R.id.tv_loadingWeight, "field 'tvLoadingWeight'", TextView.class);
    target.btnDriverPhone = Utils.findRequiredViewAsType(source, R.id.btn_driverPhone, "field 'btnDriverPhone'", Button.class);
    // The receive button is the one view specific to this holder; the adapter sets its click
    // handler on each bind.
    target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btnReceive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvQueryWaybillListAdapter.NonReceiveViewHolder target = this.target;
    // Any call after the first reaches this point with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled below; keep both lists in step when the
    // layout's views change.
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
    target.tvLoadingWeight = null;
    target.btnDriverPhone = null;
    target.btnReceive = null;
  }
}
