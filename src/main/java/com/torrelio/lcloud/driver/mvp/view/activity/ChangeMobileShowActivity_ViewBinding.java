/*
 * Binds the back button, title, phone number text and next button of ChangeMobileShowActivity into
 * its fields. Both buttons send debounced clicks to onViewClicked. The two clickable views are
 * kept here so unbind can remove their listeners. unbind clears the activity's fields, then the
 * listeners, and refuses to run twice.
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

import com.torrelio.lcloud.driver.R;

public class ChangeMobileShowActivity_ViewBinding implements Unbinder {
  private ChangeMobileShowActivity target;

  private View viewIbBack;

  private View viewBtnNext;

  @UiThread
  public ChangeMobileShowActivity_ViewBinding(ChangeMobileShowActivity target) {
    // Uses the decor view as the root, so binding before setContentView would fail the required
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileShowActivity_ViewBinding(final ChangeMobileShowActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description in the message instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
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
    ChangeMobileShowActivity target = this.target;
    // target is nulled right after this check, so it also serves as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvPhoneNum = null;
    target.btnNext = null;

    // Detaching the listeners drops the references that the anonymous listeners hold to the
    // activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
