/*
 * Connects the goods row holder's image, name, price and stock views to their ids in the item view
 * when ButterKnife.bind runs in the holder's constructor, and clears all four on unbind.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvChildTabAdapter$VHolder_ViewBinding implements Unbinder {
  private RvChildTabAdapter.VHolder target;

  @UiThread
  public RvChildTabAdapter$VHolder_ViewBinding(RvChildTabAdapter.VHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or has another view type;
    // the quoted field name goes into that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewNum = Utils.findRequiredViewAsType(source, R.id.textViewNum, "field 'textViewNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvChildTabAdapter.VHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textViewName = null;
    target.textViewPrice = null;
    target.textViewNum = null;
  }
}
