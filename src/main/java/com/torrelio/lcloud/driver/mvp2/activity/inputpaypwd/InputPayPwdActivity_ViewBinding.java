/*
 * Binds the views of InputPayPwdActivity from its layout with ButterKnife. Clicks on the cancel
 * icon, the forgot-password text and the Complete button go to onViewClicked through
 * DebouncingOnClickListener. The single-argument constructor searches the activity's decor view.
 * unbind may run only once: it nulls the activity's five view fields and detaches the three click
 * listeners, so those views no longer reference the activity.
 */
package com.torrelio.lcloud.driver.mvp2.activity.inputpaypwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.view.pwdedittext.CustomerKeyboard;
import com.torrelio.lcloud.driver.mall.view.pwdedittext.PasswordEditText;

public class InputPayPwdActivity_ViewBinding implements Unbinder {
  private InputPayPwdActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The password field and keyboard get no
   * listener here, so they have no such field.
   */
  private View ivCancelView;
  private View tvForgetPasView;
  private View btnCompleteView;

  @UiThread
  public InputPayPwdActivity_ViewBinding(InputPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPayPwdActivity_ViewBinding(final InputPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout. The description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept in this class.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.tvForgetPas, "field 'tvForgetPas' and method 'onViewClicked'");
    target.tvForgetPas = Utils.castView(view, R.id.tvForgetPas, "field 'tvForgetPas'", TextView.class);
    tvForgetPasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComplete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btnComplete, "field 'btnComplete'", Button.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_key_board, "field 'customKeyBoard'", CustomerKeyboard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPayPwdActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.passwordEditText = null;
    target.tvForgetPas = null;
    target.btnComplete = null;
    target.customKeyBoard = null;

    // Listeners are removed before the references are dropped; afterwards these views no longer
    // call back into the activity.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvForgetPasView.setOnClickListener(null);
    tvForgetPasView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
