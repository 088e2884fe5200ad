/*
 * Fills the two view fields of a RvMallTab2To3Adapter.VHolder from its item view and clears them
 * again. ButterKnife.bind in the holder's constructor reaches this constructor, and unbind undoes
 * the binding once.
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

public class RvMallTab2To3Adapter$VHolder_ViewBinding implements Unbinder {
  private RvMallTab2To3Adapter.VHolder target;

  @UiThread
  public RvMallTab2To3Adapter$VHolder_ViewBinding(RvMallTab2To3Adapter.VHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view to the given class.
    // It throws, naming the quoted field, if the view is missing.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvMallTab2To3Adapter.VHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
  }
}
