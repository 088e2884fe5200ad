/*
 * Links the adapter's row holder to its row view and later breaks that link. The constructor finds
 * the row's text view by id and stores it in the holder's tvFilter field. unbind clears that field
 * and may run only once.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvGoodsTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvGoodsTypeAdapter.ViewHolder target;

  @UiThread
  public RvGoodsTypeAdapter$ViewHolder_ViewBinding(RvGoodsTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks this id or the view is not a TextView,
    // so a broken layout fails when the row is created.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvGoodsTypeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
