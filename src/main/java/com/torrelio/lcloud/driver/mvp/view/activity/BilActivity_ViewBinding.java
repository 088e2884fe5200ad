/*
 * Binds the views of BilActivity to its fields and sends back-button clicks to onViewClicked. The
 * constructor looks up each view by id in the source view and casts it to the field's type. unbind
 * nulls those fields, removes the back-button listener, and may run only once per binding.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BilActivity_ViewBinding implements Unbinder {
  private BilActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's fields are cleared.
   */
  private View backButtonView;

  @UiThread
  public BilActivity_ViewBinding(BilActivity target) {
    // With only an activity given, the window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BilActivity_ViewBinding(final BilActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backButtonView = view;
    // Quick repeated taps are debounced, so only one finish call is made for a burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecycleViewEmpty.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // Each required lookup throws if its id is missing from the layout or the view has a different
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlTitleBac = Utils.findRequiredViewAsType(source, R.id.rl_title_bac, "field 'rlTitleBac'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BilActivity target = this.target;
    // A second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.rvRecycleView = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;
    target.refreshLayout = null;
    target.rlTitleBac = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
