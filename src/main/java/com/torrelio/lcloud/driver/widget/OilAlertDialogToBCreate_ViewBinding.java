/*
 * Connects OilAlertDialogToBCreate to its layout. The constructor finds each required view by id,
 * casts it into the dialog's fields and wires tvType and btnNext to onViewClicked, and unbind
 * reverses this. The one-argument constructor searches the dialog window's decor view, while
 * ButterKnife.bind(this, view) in the dialog supplies the inflated view as the source.
 */
package com.torrelio.lcloud.driver.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OilAlertDialogToBCreate_ViewBinding implements Unbinder {
  private OilAlertDialogToBCreate target;

  /**
   * Held only so unbind can remove the listener from the same view.
   */
  private View tvTypeView;

  private View btnNextView;

  @UiThread
  public OilAlertDialogToBCreate_ViewBinding(OilAlertDialogToBCreate target) {
    // This works only once the layout is in the window; otherwise the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilAlertDialogToBCreate_ViewBinding(final OilAlertDialogToBCreate target, View source) {
    this.target = target;

    View view;
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.etUseName = Utils.findRequiredViewAsType(source, R.id.etUseName, "field 'etUseName'", EditText.class);
    target.etUseMob = Utils.findRequiredViewAsType(source, R.id.etUseMob, "field 'etUseMob'", EditText.class);
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent, and castView throws when the view's type differs.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // Drops clicks that arrive in quick succession, so a rapid double tap on btnNext shows the
    // toast once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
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
    OilAlertDialogToBCreate target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.etUseName = null;
    target.etUseMob = null;
    target.tvType = null;
    target.spinner = null;
    target.flowLayout = null;
    target.btnNext = null;

    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
