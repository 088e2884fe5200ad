/*
 * Binds PopWindowFilter2 to its inflated layout. The constructor fills the two selector views and
 * the cancel and commit text views from the source view by id, and routes both text views' clicks
 * to onViewClicked. unbind clears those fields and listeners.
 */
package com.torrelio.lcloud.driver.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class PopWindowFilter2_ViewBinding implements Unbinder {
  private PopWindowFilter2 target;

  /**
   * Kept so unbind detaches the listener from the exact view that received it.
   */
  private View tvCancelView;

  private View tvCommitView;

  @UiThread
  public PopWindowFilter2_ViewBinding(final PopWindowFilter2 target, View source) {
    this.target = target;

    View view;
    target.carTypeView = Utils.findRequiredViewAsType(source, R.id.carTypeView, "field 'carTypeView'", CarTypeView.class);
    target.carLengthView = Utils.findRequiredViewAsType(source, R.id.carLengthView, "field 'carLengthView'", CarLengthView.class);
    // Throws IllegalStateException naming the field and method if tv_cancel is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Debouncing drops clicks that arrive in quick succession, so one rapid double tap on commit
    // reaches the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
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
    PopWindowFilter2 target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carTypeView = null;
    target.carLengthView = null;
    target.tvCancel = null;
    target.tvCommit = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
