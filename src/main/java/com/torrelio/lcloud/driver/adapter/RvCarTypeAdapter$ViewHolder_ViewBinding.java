/*
 * Wires the car-type row holder's tvFilter label to the tv_city view when ButterKnife.bind runs in
 * the holder's constructor, and releases that reference on unbind.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvCarTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvCarTypeAdapter.ViewHolder target;

  @UiThread
  public RvCarTypeAdapter$ViewHolder_ViewBinding(RvCarTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvCarTypeAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call finds null and throws; each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
