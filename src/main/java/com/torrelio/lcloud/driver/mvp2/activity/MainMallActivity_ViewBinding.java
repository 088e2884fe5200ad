/*
 * Finds the six views that MainMallActivity marks with @BindView and stores them in its fields,
 * then clears them on unbind. The one-argument constructor searches the activity's window decor
 * view, and the two-argument one searches any given root. Each lookup is required and typed, so a
 * missing id or a wrong view class fails at bind time rather than at first use.
 */
package com.torrelio.lcloud.driver.mvp2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class MainMallActivity_ViewBinding implements Unbinder {
  private MainMallActivity target;

  @UiThread
  public MainMallActivity_ViewBinding(MainMallActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMallActivity target = this.target;
    // unbind may run only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target reference is dropped before the fields are cleared, so this binder no longer
    // holds the activity.
    this.target = null;
    target.flStartMall = null;
    target.rbMall1 = null;
    target.rbMall2 = null;
    target.rbMall3 = null;
    target.rbMall4 = null;
    target.rgMallMain = null;
  }

  @UiThread
  public MainMallActivity_ViewBinding(MainMallActivity target, View source) {
    this.target = target;

    target.flStartMall = Utils.findRequiredViewAsType(source, R.id.fl_start_mall, "field 'flStartMall'", FrameLayout.class);
    target.rbMall1 = Utils.findRequiredViewAsType(source, R.id.rb_mall_1, "field 'rbMall1'", RadioButton.class);
    target.rbMall2 = Utils.findRequiredViewAsType(source, R.id.rb_mall_2, "field 'rbMall2'", RadioButton.class);
    target.rbMall3 = Utils.findRequiredViewAsType(source, R.id.rb_mall_3, "field 'rbMall3'", RadioButton.class);
    target.rbMall4 = Utils.findRequiredViewAsType(source, R.id.rb_mall_4, "field 'rbMall4'", RadioButton.class);
    target.rgMallMain = Utils.findRequiredViewAsType(source, R.id.rg_mall_main, "field 'rgMallMain'", RadioGroup.class);
  }
}
