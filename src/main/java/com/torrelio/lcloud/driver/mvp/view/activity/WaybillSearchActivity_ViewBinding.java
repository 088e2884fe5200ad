/*
 * Connects the layout's views to WaybillSearchActivity's fields and routes their clicks to its
 * handlers. The constructor finds each view by id under the source view and casts it to the
 * field's type. For the back, search and three tab views, it also keeps the view and installs a
 * debouncing click listener. unbind clears every field and listener and nulls the target, so a
 * second call throws.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WaybillSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the binding has already been
   * released.
   */
  private WaybillSearchActivity target;

  /**
   * Views kept only so that unbind can remove the click listeners installed on them.
   */
  private View ibBackView;
  private View searchView;
  private View allTvView;
  private View appointTvView;
  private View qiangTvView;

  @UiThread
  public WaybillSearchActivity_ViewBinding(WaybillSearchActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillSearchActivity_ViewBinding(final WaybillSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing. The description string names the field and
    // method that need this view, for the error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // A debouncing listener, so a rapid repeat tap does not call the handler again while the first
    // is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onTvSearchClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSearchClicked();
      }
    });
    target.rvSearchRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_searchRecycleView, "field 'rvSearchRecycleView'", RecycleViewEmpty.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_all_tv, "field 'mid_all_tv' and method 'onClickView'");
    target.mid_all_tv = Utils.castView(view, R.id.id_all_tv, "field 'mid_all_tv'", TextView.class);
    allTvView = view;
    // All three tabs forward to the same onClickView, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_appoint_tv, "field 'mid_appoint_tv' and method 'onClickView'");
    target.mid_appoint_tv = Utils.castView(view, R.id.id_appoint_tv, "field 'mid_appoint_tv'", TextView.class);
    appointTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_qiang_tv, "field 'mid_qiang_tv' and method 'onClickView'");
    target.mid_qiang_tv = Utils.castView(view, R.id.id_qiang_tv, "field 'mid_qiang_tv'", TextView.class);
    qiangTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillSearchActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.rvSearchRecycleView = null;
    target.mRefreshLayout = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;
    target.mid_all_tv = null;
    target.mid_appoint_tv = null;
    target.mid_qiang_tv = null;

    // Removes the listeners, which hold the activity through their captured target, so the views
    // no longer reach it.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    allTvView.setOnClickListener(null);
    allTvView = null;
    appointTvView.setOnClickListener(null);
    appointTvView = null;
    qiangTvView.setOnClickListener(null);
    qiangTvView = null;
  }
}
