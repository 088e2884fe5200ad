/*
 * Assigns the tab group and the home and order buttons to StartMallActivity's fields from the
 * window's views, and clears them again in unbind. No listeners are set here; the activity
 * attaches its own RadioGroup listener.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class StartMallActivity_ViewBinding implements Unbinder {
  private StartMallActivity target;

  @UiThread
  public StartMallActivity_ViewBinding(StartMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartMallActivity_ViewBinding(StartMallActivity target, View source) {
    this.target = target;

    // Each lookup fails with its description if the id is absent from the layout or the view has
    // another type.
    target.rgStartMall = Utils.findRequiredViewAsType(source, R.id.rg_start_mall, "field 'rgStartMall'", RadioGroup.class);
    target.rbMallHome = Utils.findRequiredViewAsType(source, R.id.rb_mall_home, "field 'rbMallHome'", RadioButton.class);
    target.rbMallOrder = Utils.findRequiredViewAsType(source, R.id.rb_mall_order, "field 'rbMallOrder'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartMallActivity target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgStartMall = null;
    target.rbMallHome = null;
    target.rbMallOrder = null;
  }
}
