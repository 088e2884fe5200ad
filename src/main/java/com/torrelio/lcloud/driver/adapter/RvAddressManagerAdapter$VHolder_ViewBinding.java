/*
 * Connects the seven views of an address row holder to the views with matching ids in the row, and
 * releases them on unbind. Those views are the name, phone, address, edit and delete labels, and
 * the default-address check area and icon. The constructor needs a layout holding every id with
 * the stated view type. unbind nulls all seven fields and drops the held holder.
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

public class RvAddressManagerAdapter$VHolder_ViewBinding implements Unbinder {
  private RvAddressManagerAdapter.VHolder target;

  @UiThread
  public RvAddressManagerAdapter$VHolder_ViewBinding(RvAddressManagerAdapter.VHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // llCheck must be a LinearLayout and ivCheck an ImageView in the layout. A different view type
    // under these ids makes this constructor throw.
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAddressManagerAdapter.VHolder target = this.target;
    // Clearing this.target first means any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLink = null;
    target.tvAddress = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.llCheck = null;
    target.ivCheck = null;
  }
}
