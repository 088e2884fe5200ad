/*
 * Looks up the tv_role TextView of a RvSelectRoleAdapter.VHolder when the holder binds itself, and
 * nulls it on unbind.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvSelectRoleAdapter$VHolder_ViewBinding implements Unbinder {
  private RvSelectRoleAdapter.VHolder target;

  @UiThread
  public RvSelectRoleAdapter$VHolder_ViewBinding(RvSelectRoleAdapter.VHolder target,
      View source) {
    this.target = target;

    // Throws if tv_role is missing from the item view or is not a TextView.
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvSelectRoleAdapter.VHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRole = null;
  }
}
