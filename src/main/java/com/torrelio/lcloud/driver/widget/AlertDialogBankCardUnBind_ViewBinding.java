/*
 * Looks up the unbind dialog's tvUnBind and tvCancel views by id, stores them in its fields and
 * hooks both to its onViewClicked(View), then undoes all of this in unbind. By default the lookups
 * start from the dialog window's decor view, so the content must already be set.
 */
package com.torrelio.lcloud.driver.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class AlertDialogBankCardUnBind_ViewBinding implements Unbinder {
  private AlertDialogBankCardUnBind target;

  private View unBindView;

  private View cancelView;

  @UiThread
  public AlertDialogBankCardUnBind_ViewBinding(AlertDialogBankCardUnBind target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogBankCardUnBind_ViewBinding(final AlertDialogBankCardUnBind target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required and fails at once if the id is absent from the tree.
    view = Utils.findRequiredView(source, R.id.tvUnBind, "field 'tvUnBind' and method 'onViewClicked'");
    target.tvUnBind = Utils.castView(view, R.id.tvUnBind, "field 'tvUnBind'", TextView.class);
    unBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so the dialog's switch can branch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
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
    AlertDialogBankCardUnBind target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnBind = null;
    target.tvCancel = null;

    // Clearing both listeners drops the views' references to the dialog; a repeated unbind throws
    // earlier, before anything is touched.
    unBindView.setOnClickListener(null);
    unBindView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
