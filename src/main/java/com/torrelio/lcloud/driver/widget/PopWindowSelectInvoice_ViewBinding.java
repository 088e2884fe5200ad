/*
 * Connects PopWindowSelectInvoice's annotated fields to views found under a given root, and
 * releases them later. The constructor looks up each id in source, casts it to the expected widget
 * type, and routes clicks on btn_next to onViewClicked through a debouncing listener. unbind
 * reverses all of this and can succeed only once.
 */
package com.torrelio.lcloud.driver.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class PopWindowSelectInvoice_ViewBinding implements Unbinder {
  private PopWindowSelectInvoice target;

  private View sourceView;

  @UiThread
  public PopWindowSelectInvoice_ViewBinding(PopWindowSelectInvoice target) {
    // This form searches the dialog window's decor view, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopWindowSelectInvoice_ViewBinding(final PopWindowSelectInvoice target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or has the wrong type. The
    // quoted text names the field in that error.
    target.rbInvoice = Utils.findRequiredViewAsType(source, R.id.rbInvoice, "field 'rbInvoice'", RadioButton.class);
    target.rbPersonal = Utils.findRequiredViewAsType(source, R.id.rbPersonal, "field 'rbPersonal'", RadioButton.class);
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rbBusiness, "field 'rbBusiness'", RadioButton.class);
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.etBusinessName, "field 'etBusinessName'", EditText.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.etBusinessNum = Utils.findRequiredViewAsType(source, R.id.etBusinessNum, "field 'etBusinessNum'", EditText.class);
    target.rbGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rbGoodsInfo, "field 'rbGoodsInfo'", RadioButton.class);
    target.rbGoodsType = Utils.findRequiredViewAsType(source, R.id.rbGoodsType, "field 'rbGoodsType'", RadioButton.class);
    // btn_next is kept as sourceView so that unbind can detach the click listener registered here.
    View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    sourceView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself after the current
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rgTitle, "field 'rgTitle'", RadioGroup.class);
    target.rgContext = Utils.findRequiredViewAsType(source, R.id.rgContext, "field 'rgContext'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopWindowSelectInvoice target = this.target;
    // target is nulled just after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbInvoice = null;
    target.rbPersonal = null;
    target.rbBusiness = null;
    target.etBusinessName = null;
    target.llBusiness = null;
    target.etBusinessNum = null;
    target.rbGoodsInfo = null;
    target.rbGoodsType = null;
    target.btnNext = null;
    target.rgTitle = null;
    target.rgContext = null;

    // Removing the listener drops the button's reference to the anonymous listener, which captures
    // target.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
