/*
 * Fills the pay dialog's recyclerView and btnPay fields with views looked up by id, attaches the
 * pay button's click handler, and reverses all of it in unbind. Binding must happen after the
 * dialog's content is set, because the lookups search that view tree.
 */
package com.torrelio.lcloud.driver.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class AlertDialogBankCardSelectPay_ViewBinding implements Unbinder {
  private AlertDialogBankCardSelectPay target;

  private View payButtonView;

  @UiThread
  public AlertDialogBankCardSelectPay_ViewBinding(AlertDialogBankCardSelectPay target) {
    // Searches from the window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogBankCardSelectPay_ViewBinding(final AlertDialogBankCardSelectPay target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Required lookup: an absent id fails at once, with the given text naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogBankCardSelectPay target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnPay = null;

    // Removing the listener drops the button's reference to the dialog.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
