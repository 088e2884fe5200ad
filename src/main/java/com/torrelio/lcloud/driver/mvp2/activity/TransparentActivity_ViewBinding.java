/*
 * Finds the WebView of TransparentActivity by id and stores it in its mWebView field, then nulls
 * the field when unbound. A missing id or a view of another class fails at bind time.
 */
package com.torrelio.lcloud.driver.mvp2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class TransparentActivity_ViewBinding implements Unbinder {
  private TransparentActivity target;

  @UiThread
  public TransparentActivity_ViewBinding(TransparentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    TransparentActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.mWebView = null;
  }

  @UiThread
  public TransparentActivity_ViewBinding(TransparentActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }
}
