/*
 * Connects ChangePayPwdActivity's annotated fields and click handler to the shared password
 * layout. The constructor finds each required id under the source view and casts it to the field's
 * type. ib_back, tv_getVerNum and btn_next each get a DebouncingOnClickListener that forwards to
 * onViewClicked, and the views are kept for unbind. unbind runs once: it nulls every field,
 * removes the listeners and throws on a second call.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class ChangePayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as released.
   */
  private ChangePayPwdActivity target;

  private View ibBackView;

  private View tvGetVerNumView;

  private View btnNextView;

  @UiThread
  public ChangePayPwdActivity_ViewBinding(ChangePayPwdActivity target) {
    // The decor view is the search root, so the layout must already be set on the activity before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePayPwdActivity_ViewBinding(final ChangePayPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing ib_back makes findRequiredView throw an exception naming the field and the method,
    // before any click can reach the activity.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // All three clickable views call the same onViewClicked through the captured target, with
    // debouncing filtering out rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_newPass, "field 'etNewPass'", EditText.class);
    target.etVerNum = Utils.findRequiredViewAsType(source, R.id.et_verNum, "field 'etVerNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerNum, "field 'tvGetVerNum' and method 'onViewClicked'");
    target.tvGetVerNum = Utils.castView(view, R.id.tv_getVerNum, "field 'tvGetVerNum'", TextView.class);
    tvGetVerNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvNum is bound after the clickable views; each lookup stands alone, so the order does not
    // matter.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePayPwdActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.etNewPass = null;
    target.etVerNum = null;
    target.tvGetVerNum = null;
    target.btnNext = null;
    target.tvNum = null;

    // Clearing the listeners keeps these retained views from holding on to the activity through
    // the captured target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvGetVerNumView.setOnClickListener(null);
    tvGetVerNumView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
