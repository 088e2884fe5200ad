/*
 * Finds the single FrameLayout of ShoppingCartsActivity by id and stores it in the activity's
 * field, then nulls it when unbound. The one-argument constructor searches the activity's window
 * decor view, and a missing id or a wrong view class fails immediately.
 */
package com.torrelio.lcloud.driver.mvp2.activity.ShopingCarts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class ShoppingCartsActivity_ViewBinding implements Unbinder {
  private ShoppingCartsActivity target;

  @UiThread
  public ShoppingCartsActivity_ViewBinding(ShoppingCartsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartsActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.frameLayout = null;
  }

  @UiThread
  public ShoppingCartsActivity_ViewBinding(ShoppingCartsActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }
}
