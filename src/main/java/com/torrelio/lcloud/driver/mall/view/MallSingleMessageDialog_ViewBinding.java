/*
 * Assigns and releases the three TextView fields of a MallSingleMessageDialog. The constructor
 * looks up each id under the given root and fails if a view is missing or is not a TextView.
 * unbind clears target first, so any later unbind call throws.
 */
package com.torrelio.lcloud.driver.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class MallSingleMessageDialog_ViewBinding implements Unbinder {
  private MallSingleMessageDialog target;

  @UiThread
  public MallSingleMessageDialog_ViewBinding(MallSingleMessageDialog target) {
    // The single-argument form searches the dialog window's decor view, which holds the content
    // only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSingleMessageDialog_ViewBinding(MallSingleMessageDialog target, View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.mall_tv_msg, "field 'mTvMsg'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.mall_tv_cancle, "field 'mTvCancel'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mall_tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSingleMessageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsg = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
  }
}
