/*
 * Binds the views of OilToBCreateFragment's layout to its fields, and sends clicks on the next
 * button to onViewClicked. unbind clears the fields and removes that click listener.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OilToBCreateFragment_ViewBinding implements Unbinder {
  private OilToBCreateFragment target;

  /**
   * Kept so unbind can remove the listener it set, since the button field on the target is nulled
   * there.
   */
  private View btnNextView;

  @UiThread
  public OilToBCreateFragment_ViewBinding(final OilToBCreateFragment target, View source) {
    this.target = target;

    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    View view;
    // The description names both the field and the click method, so a missing view shows up in the
    // error message.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // ButterKnife's debouncing listener drops repeat clicks until it re-enables itself on the main
    // thread, so a fast double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the switch on its id in onViewClicked matches btnNext.
        target.onViewClicked(p0);
      }
    });
    target.llOilToBCreate = Utils.findRequiredViewAsType(source, R.id.llOilToBCreate, "field 'llOilToBCreate'", RelativeLayout.class);
    target.etUseCompanyName = Utils.findRequiredViewAsType(source, R.id.etUseCompanyName, "field 'etUseCompanyName'", EditText.class);
    target.tvUseName = Utils.findRequiredViewAsType(source, R.id.tvUseName, "field 'tvUseName'", TextView.class);
    target.tvUseMob = Utils.findRequiredViewAsType(source, R.id.tvUseMob, "field 'tvUseMob'", TextView.class);
    target.tvOilType = Utils.findRequiredViewAsType(source, R.id.tvOilType, "field 'tvOilType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilToBCreateFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
    target.btnNext = null;
    target.llOilToBCreate = null;
    target.etUseCompanyName = null;
    target.tvUseName = null;
    target.tvUseMob = null;
    target.tvOilType = null;

    // Removes the listener so the button no longer holds a reference back to this binding or its
    // target.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
