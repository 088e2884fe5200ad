/*
 * Connects the annotated fields of AccountMallFragment to views found in an inflated layout, and
 * wires the two clickable rows to the fragment's handler methods. The constructor looks up each
 * required view by id and fails if it is missing or of the wrong type. It keeps the two clickable
 * views so their listeners can be detached later. unbind reverses all of this and may run only
 * once.
 */
package com.torrelio.lcloud.driver.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class AccountMallFragment_ViewBinding implements Unbinder {
  private AccountMallFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this row.
   */
  private View viewTradingDetails;

  private View viewPwdSet;

  @UiThread
  public AccountMallFragment_ViewBinding(final AccountMallFragment target, View source) {
    this.target = target;

    View view;
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mall_rl_trading_details, "field 'mRlTradDetails' and method 'toTradingDetail'");
    target.mRlTradDetails = Utils.castView(view, R.id.mall_rl_trading_details, "field 'mRlTradDetails'", RelativeLayout.class);
    viewTradingDetails = view;
    // A debouncing listener ignores a quick repeat tap, so one touch opens only one
    // TradingDetailsActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toTradingDetail(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_rl_pwd_set, "field 'mRlPwdSet' and method 'toSetting'");
    target.mRlPwdSet = Utils.castView(view, R.id.mall_rl_pwd_set, "field 'mRlPwdSet'", RelativeLayout.class);
    viewPwdSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSetting(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMallFragment target = this.target;
    // target is nulled on the next line, so this guard makes a second unbind fail loudly instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTextView = null;
    target.mRlTradDetails = null;
    target.mRlPwdSet = null;

    // Listeners are detached from the stored views so the views no longer call into the fragment
    // after unbinding.
    viewTradingDetails.setOnClickListener(null);
    viewTradingDetails = null;
    viewPwdSet.setOnClickListener(null);
    viewPwdSet = null;
  }
}
