/*
 * Connects OrderSubmitActivity's annotated fields to views in its layout and routes clicks to it.
 * The constructor looks up each required view by id. It fails with an exception naming the field
 * when a view is missing or of the wrong type. It gives the four clickable views a debouncing
 * listener that forwards to onViewClicked. unbind reverses this by clearing the target's fields
 * and the listeners, and may run only once per binding.
 */
package com.torrelio.lcloud.driver.mvp2.activity.ordersubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OrderSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; its being null is how a second unbind is detected.
   */
  private OrderSubmitActivity target;

  /**
   * The four clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View tvAddAddressView;

  private View llAddressView;

  private View tvBillView;

  private View tvSubmitView;

  @UiThread
  public OrderSubmitActivity_ViewBinding(OrderSubmitActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSubmitActivity_ViewBinding(final OrderSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string is used in the exception message if no view with this id exists.
    view = Utils.findRequiredView(source, R.id.tvAddAddress, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tvAddAddress, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // processed the first, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
    target.tvAddressTel = Utils.findRequiredViewAsType(source, R.id.tvAddressTel, "field 'tvAddressTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBill, "field 'tvBill' and method 'onViewClicked'");
    target.tvBill = Utils.castView(view, R.id.tvBill, "field 'tvBill'", LinearLayout.class);
    tvBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tvInvoiceInfo, "field 'tvInvoiceInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSubmitActivity target = this.target;
    // The target is nulled first, so a repeated call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvAddAddress = null;
    target.tvAddressName = null;
    target.tvAddressTel = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.recyclerView = null;
    target.tvPrice1 = null;
    target.tvBill = null;
    target.tvPrice2 = null;
    target.tvSubmit = null;
    target.tvInvoiceInfo = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // handlers.
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvBillView.setOnClickListener(null);
    tvBillView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
