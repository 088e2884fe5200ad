/*
 * Binds PopWindowFilter to its inflated layout. The three selector views and the cancel and commit
 * text views are looked up by id and stored in the popup's fields. Both text views forward clicks
 * to onViewClicked through a debouncing listener. unbind undoes this in the same order: fields
 * first, then listeners.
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

public class PopWindowFilter_ViewBinding implements Unbinder {
  private PopWindowFilter target;

  /**
   * Remembered only for unbind, which must remove the listener from the same view.
   */
  private View tvCancelView;

  private View tvCommitView;

  @UiThread
  public PopWindowFilter_ViewBinding(final PopWindowFilter target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so the layout must contain all five ids.
    target.goodsTypeView = Utils.findRequiredViewAsType(source, R.id.goodsTypeView, "field 'goodsTypeView'", GoodsTypeView.class);
    target.carTypeView = Utils.findRequiredViewAsType(source, R.id.carTypeView, "field 'carTypeView'", CarTypeView.class);
    target.carLengthView = Utils.findRequiredViewAsType(source, R.id.carLengthView, "field 'carLengthView'", CarLengthView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    PopWindowFilter target = this.target;
    // A second call throws because target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsTypeView = null;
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
