/*
 * Connects an end-position row holder to its layout. The constructor looks up the row's single
 * text view by id and stores it on the holder, and unbind clears that reference again.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvEndPositionListAdapter$VHolder_ViewBinding implements Unbinder {
  private RvEndPositionListAdapter.VHolder target;

  @UiThread
  public RvEndPositionListAdapter$VHolder_ViewBinding(RvEndPositionListAdapter.VHolder target,
      View source) {
    this.target = target;

    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvEndPositionListAdapter.VHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNum = null;
  }
}
