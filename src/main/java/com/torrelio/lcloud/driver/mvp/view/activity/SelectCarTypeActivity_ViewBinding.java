/*
 * Binds six views of a SelectCarTypeActivity to its fields. It routes back, cancel and commit taps
 * to onViewClicked(View), which tells them apart by view id. unbind() clears the fields and the
 * three listeners and may run only once.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.CarLengthView;
import com.torrelio.lcloud.driver.widget.CarTypeView;

public class SelectCarTypeActivity_ViewBinding implements Unbinder {
  private SelectCarTypeActivity target;

  private View viewIbBack;

  private View viewTvCancel;

  private View viewTvCommit;

  @UiThread
  public SelectCarTypeActivity_ViewBinding(SelectCarTypeActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarTypeActivity_ViewBinding(final SelectCarTypeActivity target, View source) {
    this.target = target;

    View view;
    // The two selector widgets are cast to the app's own CarTypeView and CarLengthView. The lookup
    // fails if the layout declares a different class under these ids.
    target.goodsTypeView = Utils.findRequiredViewAsType(source, R.id.goodsTypeView, "field 'goodsTypeView'", CarTypeView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // The debouncing wrapper stops a quick double tap on back from calling finish() twice through
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Commit shares the same handler as back and cancel; only the view id passed in decides which
    // branch runs.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carLengthView = Utils.findRequiredViewAsType(source, R.id.carLengthView, "field 'carLengthView'", CarLengthView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarTypeActivity target = this.target;
    // A second unbind() fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these nulled, the activity's selection listeners and click handler must not run after
    // unbinding, or they would dereference null.
    target.goodsTypeView = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.tvCancel = null;
    target.tvCommit = null;
    target.carLengthView = null;

    // The three listener holders are cleared last because they are still needed to reach the views
    // after target's fields are gone.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
