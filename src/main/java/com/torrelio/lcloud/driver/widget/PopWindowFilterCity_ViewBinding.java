/*
 * Fills PopWindowFilterCity's citySelectView and tvCancel from the source view by id, without any
 * click wiring, and unbind nulls them. A second unbind throws IllegalStateException because target
 * is cleared first.
 */
package com.torrelio.lcloud.driver.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class PopWindowFilterCity_ViewBinding implements Unbinder {
  private PopWindowFilterCity target;

  @UiThread
  public PopWindowFilterCity_ViewBinding(PopWindowFilterCity target, View source) {
    this.target = target;

    target.citySelectView = Utils.findRequiredViewAsType(source, R.id.citySelectView, "field 'citySelectView'", CitySelectView.class);
    // A missing or wrongly typed tv_cancel makes this throw, naming the field.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopWindowFilterCity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.citySelectView = null;
    target.tvCancel = null;
  }
}
