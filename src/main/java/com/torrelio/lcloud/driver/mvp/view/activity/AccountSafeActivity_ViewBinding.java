/*
 * Connects AccountSafeActivity to its layout. The constructor looks up each view by id, casts it
 * into the activity's fields and attaches a click listener that forwards to onViewClicked; unbind
 * clears those fields and listeners. The four clickable views are also kept in this object, so
 * unbind can still detach their listeners after the activity's fields are nulled. Construction and
 * unbind each run once, in that order.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View backView;

  private View changePasswordView;

  private View changeMobileView;

  private View changePayPasswordView;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, which
    // holds the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so binding stops at the
    // first view the layout lacks.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    backView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // forwards only one click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_changePassword, "field 'tvChangePassword' and method 'onViewClicked'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_changePassword, "field 'tvChangePassword'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changeMobile, "field 'tvChangeMobile' and method 'onViewClicked'");
    target.tvChangeMobile = Utils.castView(view, R.id.tv_changeMobile, "field 'tvChangeMobile'", TextView.class);
    changeMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changePayPassword, "field 'tvChangePayPwd' and method 'onViewClicked'");
    target.tvChangePayPwd = Utils.castView(view, R.id.tv_changePayPassword, "field 'tvChangePayPwd'", TextView.class);
    changePayPasswordView = view;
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
    AccountSafeActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvChangePassword = null;
    target.tvChangeMobile = null;
    target.tvChangePayPwd = null;

    backView.setOnClickListener(null);
    backView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    changeMobileView.setOnClickListener(null);
    changeMobileView = null;
    changePayPasswordView.setOnClickListener(null);
    changePayPasswordView = null;
  }
}
