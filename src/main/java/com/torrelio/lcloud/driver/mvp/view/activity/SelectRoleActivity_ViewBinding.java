/*
 * Wires SelectRoleActivity's four bound fields to views found under a root view and routes clicks
 * on the back and next buttons to its onViewClicked; unbind undoes this once.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class SelectRoleActivity_ViewBinding implements Unbinder {
  private SelectRoleActivity target;

  private View viewBtnNext;

  private View viewIbBack;

  @UiThread
  public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ivIbBack' and method 'onViewClicked'");
    target.ivIbBack = Utils.castView(view, R.id.ib_back, "field 'ivIbBack'", ImageButton.class);
    // Kept only so unbind can remove the listener.
    viewIbBack = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mtv_mall_title = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mtv_mall_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mbtn_next' and method 'onViewClicked'");
    target.mbtn_next = Utils.castView(view, R.id.btn_next, "field 'mbtn_next'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvRole = Utils.findRequiredViewAsType(source, R.id.rv_role, "field 'rvRole'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoleActivity target = this.target;
    // A second unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIbBack = null;
    target.mtv_mall_title = null;
    target.mbtn_next = null;
    target.rvRole = null;

    // Removing listeners stops the views from calling back into the released activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
