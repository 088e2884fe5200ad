/*
 * Binds the single label of a car length option row, found under the tv_city id, and clears it on
 * unbind. A second unbind throws.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvCarLengthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvCarLengthAdapter.ViewHolder target;

  @UiThread
  public RvCarLengthAdapter$ViewHolder_ViewBinding(RvCarLengthAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The holder's tvFilter field is read from the view with id tv_city, so the row layout must
    // hold a TextView under that id.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvCarLengthAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
