/*
 * Binds GoodsTypeView's grid by id and clears it on unbind. Binding fails, naming the field, when
 * the id is missing, and unbinding a second time throws.
 */
package com.torrelio.lcloud.driver.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class GoodsTypeView_ViewBinding implements Unbinder {
  private GoodsTypeView target;

  @UiThread
  public GoodsTypeView_ViewBinding(GoodsTypeView target) {
    // Searches for ids within the view itself.
    this(target, target);
  }

  @UiThread
  public GoodsTypeView_ViewBinding(GoodsTypeView target, View source) {
    this.target = target;

    target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the grid field is set to null; the adapter and listener stay on the view.
    target.rvRecycleView = null;
  }
}
