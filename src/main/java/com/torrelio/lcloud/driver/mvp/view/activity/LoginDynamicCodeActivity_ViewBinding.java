/*
 * Connects LoginDynamicCodeActivity to its layout. The constructor fills its five view fields by
 * id and gives the back button, next button and tv_getVer a debounced listener that calls
 * onViewClicked. unbind clears the fields and listeners and throws if it is called twice.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.torrelio.lcloud.driver.R;

public class LoginDynamicCodeActivity_ViewBinding implements Unbinder {
  private LoginDynamicCodeActivity target;

  private View ibBackView;

  private View btnNextView;

  private View tvGetVerView;

  @UiThread
  public LoginDynamicCodeActivity_ViewBinding(LoginDynamicCodeActivity target) {
    // The decor view is the search root, so all five ids must be in the layout from
    // R.layout.activity_login_dynamic_code.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDynamicCodeActivity_ViewBinding(final LoginDynamicCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIvIbBack' and method 'onViewClicked'");
    target.mIvIbBack = Utils.castView(view, R.id.ib_back, "field 'mIvIbBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etInputVer2 has to be a VerificationCodeEditText. castView rejects any other widget under
    // this id.
    target.etInputVer2 = Utils.findRequiredViewAsType(source, R.id.et_input_ver2, "field 'etInputVer2'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVer, "field 'tvGetVer' and method 'onViewClicked'");
    target.tvGetVer = Utils.castView(view, R.id.tv_getVer, "field 'tvGetVer'", TextView.class);
    tvGetVerView = view;
    // The resend link shares onViewClicked with the other two buttons, and the activity tells them
    // apart by view id.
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
    LoginDynamicCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mIvIbBack = null;
    target.mTvMobile = null;
    target.mBtnNext = null;
    target.etInputVer2 = null;
    target.tvGetVer = null;

    // The stored view references are still needed at this point, because the activity's own fields
    // were nulled just above.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvGetVerView.setOnClickListener(null);
    tvGetVerView = null;
  }
}
