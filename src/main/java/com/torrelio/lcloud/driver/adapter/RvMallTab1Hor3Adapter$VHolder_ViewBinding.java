/*
 * Links the category holder to its row view and later breaks that link. The constructor finds the
 * row's text view by id and stores it in the holder's textView field. unbind clears that field and
 * throws if called twice.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvMallTab1Hor3Adapter$VHolder_ViewBinding implements Unbinder {
  private RvMallTab1Hor3Adapter.VHolder target;

  @UiThread
  public RvMallTab1Hor3Adapter$VHolder_ViewBinding(RvMallTab1Hor3Adapter.VHolder target,
      View source) {
    this.target = target;

    // Throws at row creation if the layout lacks this id or the view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvMallTab1Hor3Adapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
