/*
 * Binds OilAskCardActivity's back button and title to their views and routes back-button clicks to
 * onClickView. The one-argument constructor uses the decor view as the source, and a missing or
 * wrongly typed view throws.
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

public class OilAskCardActivity_ViewBinding implements Unbinder {
  private OilAskCardActivity target;

  private View backView;

  @UiThread
  public OilAskCardActivity_ViewBinding(OilAskCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilAskCardActivity_ViewBinding(final OilAskCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClickView'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // The button is kept in a field so unbind can remove its click listener.
    backView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onClickView
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilAskCardActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
