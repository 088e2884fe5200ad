/*
 * Fills and clears the two TextView fields of a ForceDialog. The constructor looks each field up
 * in the dialog's view tree, and unbind nulls them again; unbind is allowed only once.
 */
package com.torrelio.lcloud.driver.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class ForceDialog_ViewBinding implements Unbinder {
  private ForceDialog target;

  @UiThread
  public ForceDialog_ViewBinding(ForceDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceDialog_ViewBinding(ForceDialog target, View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.mall_tv_msg, "field 'mTvMsg'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mall_tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsg = null;
    target.mTvConfirm = null;
  }
}
