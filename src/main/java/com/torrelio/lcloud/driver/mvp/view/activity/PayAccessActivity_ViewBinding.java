/*
 * Binds PayAccessActivity's four view fields to its layout and routes clicks on the back arrow and
 * the back button to onViewClicked through debouncing listeners. unbind, which may run only once,
 * clears the fields and removes those listeners.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class PayAccessActivity_ViewBinding implements Unbinder {
  private PayAccessActivity target;

  /**
   * Held only so unbind can detach their click listeners.
   */
  private View ibBackView;

  private View btnBackView;

  @UiThread
  public PayAccessActivity_ViewBinding(PayAccessActivity target) {
    // Looks views up from the window's decor view, which needs the activity's layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAccessActivity_ViewBinding(final PayAccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup fails with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitleBac = Utils.findRequiredViewAsType(source, R.id.rl_title_bac, "field 'rlTitleBac'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAccessActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.btnBack = null;
    target.rlTitleBac = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
