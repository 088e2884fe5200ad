/*
 * Connects the password menu's views to PwdManagerActivity. It looks up the back button and the
 * title, assigns them to the activity's fields, and routes clicks on the back button and on both
 * rows to onViewClicked. It keeps the clickable views so that unbind can remove their listeners
 * and drop every reference.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class PwdManagerActivity_ViewBinding implements Unbinder {
  private PwdManagerActivity target;

  private View ibBackView;

  private View tvLoginPwdView;

  private View tvPayPwdView;

  @UiThread
  public PwdManagerActivity_ViewBinding(PwdManagerActivity target) {
    // With no root given, views are searched in the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdManagerActivity_ViewBinding(final PwdManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout,
    // naming the field and the method affected.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops taps that follow one another too quickly, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title is only assigned to a field and gets no click listener, so no reference to it is
    // kept for unbind.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'onViewClicked'");
    tvLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_pwd, "method 'onViewClicked'");
    tvPayPwdView = view;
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
    PwdManagerActivity target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTextView = null;

    // Removing the listeners breaks the link from the views back to the activity, so neither keeps
    // the other alive.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    tvPayPwdView.setOnClickListener(null);
    tvPayPwdView = null;
  }
}
