/*
 * ButterKnife view binder for ServiceFragment. Its constructor looks up each bound id in the
 * source view, casts it to the field's type and assigns it to the fragment. It also attaches
 * debouncing click listeners that forward to onViewClicked for the seven tiles. Clickable views
 * are kept in fields so unbind can detach their listeners. unbind runs once: it clears target
 * first and throws if called again, then nulls every bound field and removes each listener.
 */
package com.torrelio.lcloud.driver.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what makes a second unbind throw.
   */
  private ServiceFragment target;

  /**
   * These references are kept only so unbind can remove the click listeners.
   */
  private View viewCarPublish;

  private View viewMall;

  private View viewOil;

  private View viewMore;

  private View viewEtc;

  private View viewBx;

  private View viewCarNavi;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_carPublish, "field 'llCarPublish' and method 'onViewClicked'");
    target.llCarPublish = Utils.castView(view, R.id.ll_carPublish, "field 'llCarPublish'", LinearLayout.class);
    viewCarPublish = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not open
    // a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in a single
    // step.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecycleViewEmpty.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mall, "field 'llMall' and method 'onViewClicked'");
    target.llMall = Utils.castView(view, R.id.ll_mall, "field 'llMall'", LinearLayout.class);
    viewMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oil, "field 'llOil' and method 'onViewClicked'");
    target.llOil = Utils.castView(view, R.id.ll_oil, "field 'llOil'", LinearLayout.class);
    viewOil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", LinearLayout.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llToolBar = Utils.findRequiredViewAsType(source, R.id.ll_tool_bar, "field 'llToolBar'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.llRec = Utils.findRequiredViewAsType(source, R.id.ll_rec, "field 'llRec'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_etc, "field 'llEtc' and method 'onViewClicked'");
    target.llEtc = Utils.castView(view, R.id.ll_etc, "field 'llEtc'", LinearLayout.class);
    viewEtc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBx, "field 'llBx' and method 'onViewClicked'");
    target.llBx = Utils.castView(view, R.id.llBx, "field 'llBx'", LinearLayout.class);
    viewBx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_car_navi is bound only for its click. The fragment has no field for it, so viewCarNavi is
    // the binder's only handle on that view.
    view = Utils.findRequiredView(source, R.id.ll_car_navi, "method 'onViewClicked'");
    viewCarNavi = view;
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
    ServiceFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the old view hierarchy, so those
    // views can be garbage collected while the fragment lives on.
    target.llCarPublish = null;
    target.banner = null;
    target.rvGoods = null;
    target.mRefreshLayout = null;
    target.llMall = null;
    target.llOil = null;
    target.more = null;
    target.view = null;
    target.tvTitle = null;
    target.llToolBar = null;
    target.view1 = null;
    target.llRec = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;
    target.llEtc = null;
    target.llBx = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the fragment.
    viewCarPublish.setOnClickListener(null);
    viewCarPublish = null;
    viewMall.setOnClickListener(null);
    viewMall = null;
    viewOil.setOnClickListener(null);
    viewOil = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewEtc.setOnClickListener(null);
    viewEtc = null;
    viewBx.setOnClickListener(null);
    viewBx = null;
    viewCarNavi.setOnClickListener(null);
    viewCarNavi = null;
  }
}
