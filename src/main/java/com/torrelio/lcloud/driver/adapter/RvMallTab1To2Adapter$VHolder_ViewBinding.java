/*
 * Links the category holder to its row view and later breaks that link. The constructor finds the
 * name text view and the icon image view by id and stores them in the holder's fields. unbind
 * clears both and throws if called twice.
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

public class RvMallTab1To2Adapter$VHolder_ViewBinding implements Unbinder {
  private RvMallTab1To2Adapter.VHolder target;

  @UiThread
  public RvMallTab1To2Adapter$VHolder_ViewBinding(RvMallTab1To2Adapter.VHolder target,
      View source) {
    this.target = target;

    // Throws at row creation if either id is missing or the view has the wrong type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvMallTab1To2Adapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
  }
}
