/*
 * Connects LoginAccountActivity to its layout. The constructor finds each view by id, casts it to
 * the widget type of the matching activity field, and stores it there. The back button, delete
 * icon, eye icon, next button, tv_ver_login and tv_forget_pas also get a debounced click listener
 * that calls target.onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class LoginAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private LoginAccountActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View ibBackView;

  private View ivEtDeleteView;

  private View ivEtEyeView;

  private View btnNextView;

  private View tvVerLoginView;

  private View tvForgetPasView;

  @UiThread
  public LoginAccountActivity_ViewBinding(LoginAccountActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAccountActivity_ViewBinding(final LoginAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent. castView then checks the widget class, so a layout with a different widget under
    // ib_back fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIvIbBack' and method 'onViewClicked'");
    target.mIvIbBack = Utils.castView(view, R.id.ib_back, "field 'mIvIbBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a quick
    // double tap yields one onViewClicked call. All six clickable views share that method, which
    // must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step, and no reference to them is
    // kept in this class.
    target.mEtInputAccount = Utils.findRequiredViewAsType(source, R.id.et_input_account, "field 'mEtInputAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_et_delete, "field 'mIvEtDelete' and method 'onViewClicked'");
    target.mIvEtDelete = Utils.castView(view, R.id.iv_et_delete, "field 'mIvEtDelete'", ImageView.class);
    ivEtDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtInputPas = Utils.findRequiredViewAsType(source, R.id.et_input_pas, "field 'mEtInputPas'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_et_eye, "field 'mIvEtEye' and method 'onViewClicked'");
    target.mIvEtEye = Utils.castView(view, R.id.iv_et_eye, "field 'mIvEtEye'", ImageView.class);
    ivEtEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ver_login, "field 'mTvVerLogin' and method 'onViewClicked'");
    target.mTvVerLogin = Utils.castView(view, R.id.tv_ver_login, "field 'mTvVerLogin'", TextView.class);
    tvVerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pas, "field 'mTvForgetPas' and method 'onViewClicked'");
    target.mTvForgetPas = Utils.castView(view, R.id.tv_forget_pas, "field 'mTvForgetPas'", TextView.class);
    tvForgetPasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVCode = Utils.findRequiredViewAsType(source, R.id.tv_vCode, "field 'tvVCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target, checks it and clears it before any other work, so a second call throws
    // instead of nulling fields that are already cleared.
    LoginAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not use these views. Any access through its fields would hit
    // null.
    target.mIvIbBack = null;
    target.mEtInputAccount = null;
    target.mIvEtDelete = null;
    target.mEtInputPas = null;
    target.mIvEtEye = null;
    target.mBtnNext = null;
    target.mTvVerLogin = null;
    target.mTvForgetPas = null;
    target.tvVCode = null;

    // Listeners come off in the same order they were attached. Each stored reference is then
    // dropped so this object no longer holds the views.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivEtDeleteView.setOnClickListener(null);
    ivEtDeleteView = null;
    ivEtEyeView.setOnClickListener(null);
    ivEtEyeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvVerLoginView.setOnClickListener(null);
    tvVerLoginView = null;
    tvForgetPasView.setOnClickListener(null);
    tvForgetPasView = null;
  }
}
