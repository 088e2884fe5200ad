/*
 * Connects a NumberAddSubView to its child views. It looks up and casts both image buttons and the
 * number text, and routes each button click to clickSub or clickAdd. The button views are kept so
 * that unbind can detach their click listeners as well as clear the fields; unbind works only
 * once.
 */
package com.torrelio.lcloud.driver.mall.view;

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

  private View subButtonView;
  private View addButtonView;

  @UiThread
  public NumberAddSubView_ViewBinding(NumberAddSubView target) {
    // The view is its own search root because init inflated the layout into it.
    this(target, target);
  }

  @UiThread
  public NumberAddSubView_ViewBinding(final NumberAddSubView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btn_sub' and method 'clickSub'");
    target.btn_sub = Utils.castView(view, R.id.btn_sub, "field 'btn_sub'", ImageButton.class);
    subButtonView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'clickAdd'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", ImageButton.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd(p0);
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

    // Removing the listeners drops their references to target.
    subButtonView.setOnClickListener(null);
    subButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
