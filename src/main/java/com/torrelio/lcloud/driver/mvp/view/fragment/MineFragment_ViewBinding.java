/*
 * Connects MineFragment's annotated fields to views in its inflated layout, and routes taps on
 * twelve of them to onViewClicked; unbind undoes all of it. For each id, the constructor looks it
 * up in source, casts it to the field's type and assigns it on target. For clickable ids it also
 * keeps the view in a field of its own and installs a listener. unbind may run once, and
 * afterwards the fragment's view fields are null.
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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private MineFragment target;

  /**
   * Clickable views are kept here, separate from the fragment's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View settingView;

  private View moneyView;

  private View zxingView;

  private View creditView;

  private View authView;

  private View addFamilyView;

  private View helpView;

  private View loginView;

  private View carManageView;

  private View shareView;

  private View couponView;

  private View oilCardManagerView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException, whose message includes the given
    // description, when the id is missing from source. A layout without any of these ids therefore
    // fails at bind time rather than later with a null field. castView then checks that the found
    // view has the field's type.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    settingView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread has run its next
    // posted task. Its enabled flag is shared by every instance, so a quick double tap, even
    // across two rows, runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener passes the tapped view itself, and onViewClicked chooses the action by the
        // view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxing, "field 'llZxing' and method 'onViewClicked'");
    target.llZxing = Utils.castView(view, R.id.ll_zxing, "field 'llZxing'", LinearLayout.class);
    zxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit, "field 'llCredit' and method 'onViewClicked'");
    target.llCredit = Utils.castView(view, R.id.ll_credit, "field 'llCredit'", LinearLayout.class);
    creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auth, "field 'llAuth' and method 'onViewClicked'");
    target.llAuth = Utils.castView(view, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_family, "field 'llAddFamily' and method 'onViewClicked'");
    target.llAddFamily = Utils.castView(view, R.id.ll_add_family, "field 'llAddFamily'", LinearLayout.class);
    addFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_carManage, "field 'llCarManage' and method 'onViewClicked'");
    target.llCarManage = Utils.castView(view, R.id.ll_carManage, "field 'llCarManage'", LinearLayout.class);
    carManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable use findRequiredViewAsType, which does the lookup and the cast
    // in one step. No extra reference is kept, because there is no listener to remove.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvIsAuth = Utils.findRequiredViewAsType(source, R.id.tv_isAuth, "field 'tvIsAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCoupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
    target.tvCouponMsg = Utils.findRequiredViewAsType(source, R.id.tvCouponMsg, "field 'tvCouponMsg'", TextView.class);
    target.tvShareMsg = Utils.findRequiredViewAsType(source, R.id.tvShareMsg, "field 'tvShareMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_oilcard_manager, "field 'mll_oilcard_manager' and method 'onViewClicked'");
    target.mll_oilcard_manager = Utils.castView(view, R.id.ll_oilcard_manager, "field 'mll_oilcard_manager'", LinearLayout.class);
    oilCardManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // After this last lookup, all nineteen @BindView fields of MineFragment have been assigned.
    target.mid_score_tv = Utils.findRequiredViewAsType(source, R.id.id_score_tv, "field 'mid_score_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws, because the first call set target to null, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be garbage-collected while the
    // fragment instance itself lives on.
    target.ivSetting = null;
    target.llMoney = null;
    target.llZxing = null;
    target.llCredit = null;
    target.llAuth = null;
    target.llAddFamily = null;
    target.llHelp = null;
    target.llLogin = null;
    target.llCarManage = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvIsAuth = null;
    target.llShare = null;
    target.llCoupon = null;
    target.tvInviteCode = null;
    target.tvCouponMsg = null;
    target.tvShareMsg = null;
    target.mll_oilcard_manager = null;
    target.mid_score_tv = null;

    // The listeners are removed because each anonymous listener captures target. A view that
    // outlived unbind would otherwise keep the fragment reachable.
    settingView.setOnClickListener(null);
    settingView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    zxingView.setOnClickListener(null);
    zxingView = null;
    creditView.setOnClickListener(null);
    creditView = null;
    authView.setOnClickListener(null);
    authView = null;
    addFamilyView.setOnClickListener(null);
    addFamilyView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    carManageView.setOnClickListener(null);
    carManageView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    oilCardManagerView.setOnClickListener(null);
    oilCardManagerView = null;
  }
}
