/*
 * Connects CouponActivity's annotated fields to views found by id under a given root, and routes
 * btnToH5 clicks to onViewClicked. The one-argument constructor uses the activity's decor view as
 * that root. unbind reverses every assignment and may be called only once.
 */
package com.torrelio.lcloud.driver.mvp2.activity.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Kept only so unbind can detach the click listener after the field itself has been cleared.
   */
  private View btnToH5View;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewVer = Utils.findRequiredViewAsType(source, R.id.recyclerViewVer, "field 'recyclerViewVer'", RecycleViewEmpty.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnToH5, "field 'btnToH5' and method 'onViewClicked'");
    target.btnToH5 = Utils.castView(view, R.id.btnToH5, "field 'btnToH5'", Button.class);
    btnToH5View = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // opens the share panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // target is cleared first, so a second call fails here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerViewVer = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.btnToH5 = null;
    target.llEmpty = null;
    target.smartRefreshLayout = null;

    btnToH5View.setOnClickListener(null);
    btnToH5View = null;
  }
}
