/*
 * Connects EndPositionActivity's annotated fields and its click handler to views in the layout,
 * and undoes that on unbind. The constructor looks up each required view by id and fails if a view
 * is missing or has the wrong type. It routes clicks on the back button and the destination button
 * to target.onClick through debouncing listeners. unbind may run only once: it nulls the target's
 * view fields and removes both listeners.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EndPositionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private EndPositionActivity target;

  /**
   * These views are kept only so that unbind can remove their listeners.
   */
  private View backView;
  private View endButtonView;

  @UiThread
  public EndPositionActivity_ViewBinding(EndPositionActivity activity) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    EndPositionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so that a second unbind throws instead of touching released views.
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.rvCarList = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;
    target.refreshLayout = null;
    target.search_end_edit = null;

    backView.setOnClickListener(null);
    backView = null;
    endButtonView.setOnClickListener(null);
    endButtonView = null;
  }

  @UiThread
  public EndPositionActivity_ViewBinding(final EndPositionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been processed, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rv_carList, "field 'rvCarList'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.search_end_edit = Utils.findRequiredViewAsType(source, R.id.search_end_edit, "field 'search_end_edit'", EditText.class);
    // The destination button is looked up only for its click handler; no field of the target holds
    // it.
    view = Utils.findRequiredView(source, R.id.id_end_btn, "method 'onClick'");
    endButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
