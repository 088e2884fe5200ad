/*
 * Connects EtcActivity's annotated view fields to views in a given root and clears them again. The
 * one-argument constructor uses the activity's window decor view as that root. The two-argument
 * one looks up each id and casts the result. unbind nulls every field once and throws if called
 * again.
 */
package com.torrelio.lcloud.driver.mvp2.activity.etc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class EtcActivity_ViewBinding implements Unbinder {
  private EtcActivity target;

  @UiThread
  public EtcActivity_ViewBinding(EtcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EtcActivity_ViewBinding(EtcActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgEtc = Utils.findRequiredViewAsType(source, R.id.imgEtc, "field 'imgEtc'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.flAliPay = Utils.findRequiredViewAsType(source, R.id.flAliPay, "field 'flAliPay'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.imgEtc = null;
    target.btnNext = null;
    target.flAliPay = null;
  }
}
