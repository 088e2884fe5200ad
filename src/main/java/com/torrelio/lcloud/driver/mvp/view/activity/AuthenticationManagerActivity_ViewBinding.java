/*
 * Binds the views of AuthenticationManagerActivity to its fields and sends clicks on the back
 * button and the two credential rows to onViewClicked. The constructor looks up each view by id in
 * the source view, casts it to the field's type and fills the activity's field. unbind reverses
 * this by nulling the fields and removing the three click listeners, and it may run only once per
 * binding.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class AuthenticationManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses the null value to detect a second
   * call.
   */
  private AuthenticationManagerActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View ibBackView;
  private View rlIdCardView;
  private View rlDriverLicView;

  @UiThread
  public AuthenticationManagerActivity_ViewBinding(AuthenticationManagerActivity target) {
    // With only an activity given, the window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationManagerActivity_ViewBinding(final AuthenticationManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops clicks that follow another too quickly, so a double tap cannot
    // open a screen twice; all three listeners pass the clicked view on so that onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_idCard, "field 'rlIdCard' and method 'onViewClicked'");
    target.rlIdCard = Utils.castView(view, R.id.rl_idCard, "field 'rlIdCard'", RelativeLayout.class);
    rlIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_driverLic, "field 'rlDriverLic' and method 'onViewClicked'");
    target.rlDriverLic = Utils.castView(view, R.id.rl_driverLic, "field 'rlDriverLic'", RelativeLayout.class);
    rlDriverLicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdCardState = Utils.findRequiredViewAsType(source, R.id.tv_idCardState, "field 'tvIdCardState'", TextView.class);
    target.tvBussinessState = Utils.findRequiredViewAsType(source, R.id.tv_bussinessState, "field 'tvBussinessState'", TextView.class);
    target.tvIdCardName = Utils.findRequiredViewAsType(source, R.id.tv_idCardName, "field 'tvIdCardName'", TextView.class);
    target.tvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_idCardNum, "field 'tvIdCardNum'", TextView.class);
    target.llIdCardImg = Utils.findRequiredViewAsType(source, R.id.ll_idCard_img, "field 'llIdCardImg'", LinearLayout.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
    target.tvDriverNum = Utils.findRequiredViewAsType(source, R.id.tv_driverNum, "field 'tvDriverNum'", TextView.class);
    target.llDriverImg = Utils.findRequiredViewAsType(source, R.id.ll_driver_img, "field 'llDriverImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationManagerActivity target = this.target;
    // A second unbind fails here instead of clearing fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.rlIdCard = null;
    target.rlDriverLic = null;
    target.tvIdCardState = null;
    target.tvBussinessState = null;
    target.tvIdCardName = null;
    target.tvIdCardNum = null;
    target.llIdCardImg = null;
    target.tvDriverName = null;
    target.tvDriverNum = null;
    target.llDriverImg = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    rlIdCardView.setOnClickListener(null);
    rlIdCardView = null;
    rlDriverLicView.setOnClickListener(null);
    rlDriverLicView = null;
  }
}
