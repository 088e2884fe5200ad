/*
 * Connects MallGoodsInfoActivity's annotated view fields to views found by id under a root, and
 * clears them on unbind. The one-argument constructor uses the activity's window decor view as
 * that root. The two-argument one looks up each of the eighteen ids and casts each view to its
 * field's type, throwing on a missing or mismatched view. unbind nulls every field and the stored
 * target, and throws if called a second time.
 */
package com.torrelio.lcloud.driver.mvp2.activity.goodinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.youth.banner.Banner;

public class MallGoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MallGoodsInfoActivity target;

  @UiThread
  public MallGoodsInfoActivity_ViewBinding(MallGoodsInfoActivity target) {
    // The decor view is the top of the window's view tree, so ids anywhere in the content layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsInfoActivity_ViewBinding(MallGoodsInfoActivity target, View source) {
    // Stored before the lookups so unbind can later reach the same activity.
    this.target = target;

    // Lookups run in order; the first missing or mistyped view throws and leaves the later fields
    // unset.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llGoBuy = Utils.findRequiredViewAsType(source, R.id.llGoBuy, "field 'llGoBuy'", LinearLayout.class);
    target.llGoCart = Utils.findRequiredViewAsType(source, R.id.llGoCart, "field 'llGoCart'", LinearLayout.class);
    target.ivTel = Utils.findRequiredViewAsType(source, R.id.ivTel, "field 'ivTel'", ImageView.class);
    target.ivShopCarts = Utils.findRequiredViewAsType(source, R.id.ivShopCarts, "field 'ivShopCarts'", ImageView.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    // The layout id and the field name differ here and on the next two lines; the quoted text
    // always names the Java field, so error messages point to the field and not the id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.relativeLayoutView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'relativeLayoutView'", RelativeLayout.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressBarView'", ProgressBar.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a second unbind fail at the check above
    // instead of nulling fields again.
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbinding.
    target.banner = null;
    target.toolbar = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvSku = null;
    target.nestedScrollView = null;
    target.tvTitle = null;
    target.llGoBuy = null;
    target.llGoCart = null;
    target.ivTel = null;
    target.ivShopCarts = null;
    target.banner1 = null;
    target.progressBar = null;
    target.relativeLayoutView = null;
    target.progressBarView = null;
    target.btnReset = null;
    target.webView = null;
  }
}
