/*
 * Wires 19 views of a RechargePayActivity into its fields and sends taps on eight of them to its
 * single onViewClicked(View) handler. The constructor looks up each view by id under a source view
 * and assigns it to the activity. It also keeps each clickable view in a private field of its own
 * so that unbind() can detach the listener later. unbind() may run only once: it clears the
 * activity's fields and then the listeners, and a second call throws IllegalStateException.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RechargePayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind(), which is how a repeated unbind() is
   * detected.
   */
  private RechargePayActivity target;

  /**
   * Holds the same view object as target.ibBack, typed as View. The view stays reachable for
   * listener removal after the activity's fields have been nulled. The other view fields below
   * follow the same pattern.
   */
  private View viewIbBack;

  private View viewBtnPay;

  private View viewLlYlPay;

  private View viewLlZfbPay;

  private View viewLlWxPay;

  private View viewLlBalance;

  private View viewLlXsPay;

  private View viewLlXsIsSelect;

  @UiThread
  public RechargePayActivity_ViewBinding(RechargePayActivity target) {
    // Binds against the activity's decor view, so the content view must already be set. Otherwise
    // each required lookup below fails with ButterKnife's IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargePayActivity_ViewBinding(final RechargePayActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up as a plain View first and cast afterwards, because the raw
    // View is needed to attach the listener. The quoted text only names the field and method in
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been re-enabled, so a rapid double tap calls onViewClicked only once. All eight listeners
    // call the same method, which must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that get no click handler use the combined lookup-and-cast call, and no separate
    // reference to them is kept.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitleBac = Utils.findRequiredViewAsType(source, R.id.rl_title_bac, "field 'rlTitleBac'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgYl = Utils.findRequiredViewAsType(source, R.id.imgYl, "field 'imgYl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llYlPay, "field 'llYlPay' and method 'onViewClicked'");
    target.llYlPay = Utils.castView(view, R.id.llYlPay, "field 'llYlPay'", LinearLayout.class);
    viewLlYlPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgZfb = Utils.findRequiredViewAsType(source, R.id.imgZfb, "field 'imgZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llZfbPay, "field 'llZfbPay' and method 'onViewClicked'");
    target.llZfbPay = Utils.castView(view, R.id.llZfbPay, "field 'llZfbPay'", LinearLayout.class);
    viewLlZfbPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWx = Utils.findRequiredViewAsType(source, R.id.imgWx, "field 'imgWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llWxPay, "field 'llWxPay' and method 'onViewClicked'");
    target.llWxPay = Utils.castView(view, R.id.llWxPay, "field 'llWxPay'", LinearLayout.class);
    viewLlWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBalance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.llBalance, "field 'llBalance'", LinearLayout.class);
    viewLlBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgYe = Utils.findRequiredViewAsType(source, R.id.imgYe, "field 'imgYe'", ImageView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tvYe, "field 'tvYe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llXsPay, "field 'llXsPay' and method 'onViewClicked'");
    target.llXsPay = Utils.castView(view, R.id.llXsPay, "field 'llXsPay'", LinearLayout.class);
    viewLlXsPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgXs = Utils.findRequiredViewAsType(source, R.id.imgXs, "field 'imgXs'", ImageView.class);
    target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tvCardInfo, "field 'tvCardInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llXsIsSelect, "field 'llXsIsSelect' and method 'onViewClicked'");
    target.llXsIsSelect = Utils.castView(view, R.id.llXsIsSelect, "field 'llXsIsSelect'", LinearLayout.class);
    viewLlXsIsSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePayActivity target = this.target;
    // Reading target into a local first lets the guard and the clearing work on one value, even
    // though this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that still touches these fields sees null rather than a
    // detached view.
    target.ibBack = null;
    target.tvTitle = null;
    target.rlTitleBac = null;
    target.btnPay = null;
    target.imgYl = null;
    target.llYlPay = null;
    target.imgZfb = null;
    target.llZfbPay = null;
    target.imgWx = null;
    target.llWxPay = null;
    target.tvBalance = null;
    target.llBalance = null;
    target.imgYe = null;
    target.tvPayType = null;
    target.tvYe = null;
    target.llXsPay = null;
    target.imgXs = null;
    target.tvCardInfo = null;
    target.llXsIsSelect = null;

    // Removing each listener drops the anonymous instances that captured the activity, so the
    // views no longer keep the activity reachable.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewLlYlPay.setOnClickListener(null);
    viewLlYlPay = null;
    viewLlZfbPay.setOnClickListener(null);
    viewLlZfbPay = null;
    viewLlWxPay.setOnClickListener(null);
    viewLlWxPay = null;
    viewLlBalance.setOnClickListener(null);
    viewLlBalance = null;
    viewLlXsPay.setOnClickListener(null);
    viewLlXsPay = null;
    viewLlXsIsSelect.setOnClickListener(null);
    viewLlXsIsSelect = null;
  }
}
