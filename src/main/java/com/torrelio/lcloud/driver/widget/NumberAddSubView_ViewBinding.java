/*
 * Binds the stepper's two buttons and number text by id and wires each button, through a
 * debouncing listener, to clickSub or clickAdd, passing on the tapped view. unbind clears the
 * fields, detaches both listeners and throws if it is called a second time.
 */
package com.torrelio.lcloud.driver.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class NumberAddSubView_ViewBinding implements Unbinder {
  private NumberAddSubView target;

  private View viewBtnSub;

  private View viewBtnAdd;

  @UiThread
  public NumberAddSubView_ViewBinding(NumberAddSubView target) {
    // The stepper itself is the root searched for ids.
    this(target, target);
  }

  @UiThread
  public NumberAddSubView_ViewBinding(final NumberAddSubView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btn_sub' and method 'clickSub'");
    target.btn_sub = Utils.castView(view, R.id.btn_sub, "field 'btn_sub'", ImageButton.class);
    // Kept so unbind can detach the listener after btn_sub is cleared; viewBtnAdd does the same
    // for btn_add.
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSub(v);
      }
    });
    // The same view variable is reused for the second button, so its earlier value is already
    // stored in viewBtnSub.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'clickAdd'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", ImageButton.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdd(v);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberAddSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_sub = null;
    target.btn_add = null;
    target.tv_num = null;

    // Detaching the listeners means later taps no longer reach the target.
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
