/*
 * Binds the views of InputVerCodeActivity from its layout with ButterKnife. Clicks on the back
 * button, the resend text and the Next button go to onViewClicked through
 * DebouncingOnClickListener. The single-argument constructor searches the activity's decor view.
 * unbind may run only once: it nulls the five view fields and detaches the three listeners.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputvercode;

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

public class InputVerCodeActivity_ViewBinding implements Unbinder {
  private InputVerCodeActivity target;

  /**
   * Kept only so unbind can remove click listeners. tvMobile and the code field have no listener,
   * so they have no such field.
   */
  private View ibBackView;
  private View tvGetVerView;
  private View btnNextView;

  @UiThread
  public InputVerCodeActivity_ViewBinding(InputVerCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputVerCodeActivity_ViewBinding(final InputVerCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout; the string names the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // The code field is only cast here; its TextWatcher is added by the activity in initViews.
    target.etInputVer2 = Utils.findRequiredViewAsType(source, R.id.et_input_ver2, "field 'etInputVer2'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVer, "field 'tvGetVer' and method 'onViewClicked'");
    target.tvGetVer = Utils.castView(view, R.id.tv_getVer, "field 'tvGetVer'", TextView.class);
    tvGetVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    InputVerCodeActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvMobile = null;
    target.etInputVer2 = null;
    target.tvGetVer = null;
    target.btnNext = null;

    // Listeners are removed before the references are dropped, so clicks no longer reach the
    // activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvGetVerView.setOnClickListener(null);
    tvGetVerView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
