/*
 * Connects ChangeMobileVerActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each required id under the source view and assigns the typed
 * view to the activity's field. For ib_back, btn_next and tv_vCode it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked, and it keeps that view so the listener
 * can be removed later. unbind undoes all of this once: it nulls every field, clears the listeners
 * and throws on a second call.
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

public class ChangeMobileVerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the sign that the bindings are already cleared.
   */
  private ChangeMobileVerActivity target;

  private View ibBackView;

  private View btnNextView;

  private View tvVCodeView;

  @UiThread
  public ChangeMobileVerActivity_ViewBinding(ChangeMobileVerActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileVerActivity_ViewBinding(final ChangeMobileVerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout has no
    // ib_back, so a missing id fails at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The anonymous listener captures target, and all three clickable views route to the one
    // onViewClicked, which switches on the view id; debouncing filters out rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOldNum = Utils.findRequiredViewAsType(source, R.id.tv_oldNum, "field 'tvOldNum'", TextView.class);
    target.tvNewNum = Utils.findRequiredViewAsType(source, R.id.tv_newNum, "field 'tvNewNum'", TextView.class);
    target.etVerNum = Utils.findRequiredViewAsType(source, R.id.et_verNum, "field 'etVerNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOldNum1 = Utils.findRequiredViewAsType(source, R.id.tv_oldNum1, "field 'tvOldNum1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vCode, "field 'tvVCode' and method 'onViewClicked'");
    target.tvVCode = Utils.castView(view, R.id.tv_vCode, "field 'tvVCode'", TextView.class);
    tvVCodeView = view;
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
    ChangeMobileVerActivity target = this.target;
    // Reads the target into a local first so the fields can still be cleared after this.target is
    // nulled; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvOldNum = null;
    target.tvNewNum = null;
    target.etVerNum = null;
    target.btnNext = null;
    target.tvOldNum1 = null;
    target.tvVCode = null;

    // Removing the listeners as well as dropping the views stops them from keeping the activity
    // reachable through the captured target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvVCodeView.setOnClickListener(null);
    tvVCodeView = null;
  }
}
