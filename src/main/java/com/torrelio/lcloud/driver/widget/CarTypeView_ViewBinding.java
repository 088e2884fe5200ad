/*
 * Sets CarTypeView's rvRecycleView field from the view whose id is rv_recycleView in its tree, and
 * clears it in unbind.
 */
package com.torrelio.lcloud.driver.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class CarTypeView_ViewBinding implements Unbinder {
  private CarTypeView target;

  @UiThread
  public CarTypeView_ViewBinding(CarTypeView target) {
    // Uses the view itself as the search root.
    this(target, target);
  }

  @UiThread
  public CarTypeView_ViewBinding(CarTypeView target, View source) {
    this.target = target;

    // Required lookup: a layout without rv_recycleView fails here.
    target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycleView = null;
  }
}
