/*
 * Copies the list, back button and title views of a TradingDetailsActivity layout into the
 * activity's @BindView fields and nulls them again on unbind. No click listener is attached, so
 * the fields are the only thing to release.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class TradingDetailsActivity_ViewBinding implements Unbinder {
  private TradingDetailsActivity activity;

  @UiThread
  public TradingDetailsActivity_ViewBinding(TradingDetailsActivity activity) {
    // With no view given, the lookups search the whole window through its decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TradingDetailsActivity_ViewBinding(TradingDetailsActivity activity, View view) {
    this.activity = activity;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view is
    // of another class, so a layout change fails at bind time rather than later as a null field.
    activity.mRvTradingDetails = Utils.findRequiredViewAsType(view, R.id.mall_rv_reading_details, "field 'mRvTradingDetails'", RecyclerView.class);
    activity.mIbBack = Utils.findRequiredViewAsType(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    activity.mTextView = Utils.findRequiredViewAsType(view, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingDetailsActivity activity = this.activity;
    // activity is cleared before the fields, so a repeat unbind fails here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mRvTradingDetails = null;
    activity.mIbBack = null;
    activity.mTextView = null;
  }
}
