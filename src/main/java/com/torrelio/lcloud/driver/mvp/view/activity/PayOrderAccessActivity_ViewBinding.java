/*
 * Connects PayOrderAccessActivity's three view fields to the views of its layout, sends clicks on
 * the two back controls to onViewClicked, and undoes all of it in unbind. The one-argument
 * constructor uses the activity's decor view as the search root, so it must run after the layout
 * is set.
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

public class PayOrderAccessActivity_ViewBinding implements Unbinder {
  private PayOrderAccessActivity target;

  private View ibBackView;

  private View btnBackView;

  @UiThread
  public PayOrderAccessActivity_ViewBinding(PayOrderAccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderAccessActivity_ViewBinding(final PayOrderAccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ib_back is missing from source; the quoted text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener filters rapid repeated clicks, so one quick double tap does not run
    // the return twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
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
    PayOrderAccessActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.btnBack = null;

    // Removing the listeners breaks the path from each view back to the activity that the
    // anonymous listener captured.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
