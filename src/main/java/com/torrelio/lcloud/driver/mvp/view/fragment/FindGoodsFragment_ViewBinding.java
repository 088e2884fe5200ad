/*
 * Connects FindGoodsFragment to its layout by finding each required view by id, casting it to the
 * field's type and storing it on the fragment. The three header containers get debouncing click
 * listeners that forward to onViewClicked. unbind undoes this by clearing the fragment's view
 * fields and removing those listeners, and it works only once.
 */
package com.torrelio.lcloud.driver.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindGoodsFragment_ViewBinding implements Unbinder {
  private FindGoodsFragment target;

  /**
   * References to the clickable containers are kept so unbind can detach their listeners after the
   * fragment's fields are nulled.
   */
  private View fromPlaceView;

  private View toPlaceView;

  private View filterView;

  @UiThread
  public FindGoodsFragment_ViewBinding(final FindGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_from_place, "field 'tvFromPlace'", TextView.class);
    target.ivFromPlace = Utils.findRequiredViewAsType(source, R.id.iv_from_place, "field 'ivFromPlace'", ImageView.class);
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout, and castView checks the type separately because the same view is reused below.
    view = Utils.findRequiredView(source, R.id.ll_from_place, "field 'llFromPlace' and method 'onViewClicked'");
    target.llFromPlace = Utils.castView(view, R.id.ll_from_place, "field 'llFromPlace'", LinearLayout.class);
    fromPlaceView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open and
    // immediately close a popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvToPlace'", TextView.class);
    target.ivToPlace = Utils.findRequiredViewAsType(source, R.id.iv_to_place, "field 'ivToPlace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_place, "field 'llToPlace' and method 'onViewClicked'");
    target.llToPlace = Utils.castView(view, R.id.ll_to_place, "field 'llToPlace'", LinearLayout.class);
    toPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_home_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGoodsFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvDelete = null;
    target.tvFromPlace = null;
    target.ivFromPlace = null;
    target.llFromPlace = null;
    target.tvToPlace = null;
    target.ivToPlace = null;
    target.llToPlace = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.llFilter = null;
    target.rvGoodsList = null;
    target.mRefreshLayout = null;

    // Removing the listeners keeps the views from holding the fragment through the forwarding
    // click handlers.
    fromPlaceView.setOnClickListener(null);
    fromPlaceView = null;
    toPlaceView.setOnClickListener(null);
    toPlaceView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
