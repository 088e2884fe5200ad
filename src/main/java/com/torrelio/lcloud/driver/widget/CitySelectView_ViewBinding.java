/*
 * Binds CitySelectView's header text, return text and grid by id, and routes taps on the return
 * text to onViewClicked through a debouncing click listener. A required view that cannot be found
 * fails the binding, and the message names the field. unbind clears the three fields and detaches
 * the listener.
 */
package com.torrelio.lcloud.driver.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class CitySelectView_ViewBinding implements Unbinder {
  private CitySelectView target;

  private View viewTvReturn;

  @UiThread
  public CitySelectView_ViewBinding(CitySelectView target) {
    // The view itself serves as the root searched for ids.
    this(target, target);
  }

  @UiThread
  public CitySelectView_ViewBinding(final CitySelectView target, View source) {
    this.target = target;

    target.tvCurrentCity = Utils.findRequiredViewAsType(source, R.id.tv_currentCity, "field 'tvCurrentCity'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // Kept so unbind can still reach the view and detach its listener after the target field is
    // cleared.
    viewTvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentCity = null;
    target.tvReturn = null;
    target.rvCity = null;

    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
  }
}
