/*
 * Wires the three text views of a bill row holder to the views with matching ids in the row, and
 * clears them again on unbind. The constructor fills the holder's fields, and unbind nulls them.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvAccountBillAdapter$VHolder_ViewBinding implements Unbinder {
  private RvAccountBillAdapter.VHolder target;

  @UiThread
  public RvAccountBillAdapter$VHolder_ViewBinding(RvAccountBillAdapter.VHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView, so a row layout without tv_bill_name fails here.
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAccountBillAdapter.VHolder target = this.target;
    // Clearing this.target below makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillName = null;
    target.tvBillDate = null;
    target.tvPrice = null;
  }
}
