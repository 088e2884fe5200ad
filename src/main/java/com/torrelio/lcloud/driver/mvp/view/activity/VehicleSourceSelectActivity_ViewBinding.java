/*
 * Binds VehicleSourceSelectActivity's views and click handlers with ButterKnife. The constructor
 * looks up each required view in a source view, stores it in the activity's fields, and routes
 * back and commit clicks to onViewClicked through debouncing listeners; unbind later clears all of
 * that. The one-argument constructor uses the window's decor view as the source, so the activity's
 * content view must already be set.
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

public class VehicleSourceSelectActivity_ViewBinding implements Unbinder {
  private VehicleSourceSelectActivity target;

  /**
   * Kept only so unbind can detach the listener from the back button; commitButtonView plays the
   * same role for the commit button.
   */
  private View backButtonView;

  private View commitButtonView;

  @UiThread
  public VehicleSourceSelectActivity_ViewBinding(VehicleSourceSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleSourceSelectActivity_ViewBinding(final VehicleSourceSelectActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backButtonView = view;
    // DebouncingOnClickListener ignores a further click that comes in before the previous one has
    // been handled, so a fast double tap on commit runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need only a field use findRequiredViewAsType, which finds and casts in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleSourceSelectActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.rvRecycleView = null;
    target.btnCommit = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // captured target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
  }
}
