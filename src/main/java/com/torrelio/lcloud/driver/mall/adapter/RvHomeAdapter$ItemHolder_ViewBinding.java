/*
 * Binds the six views of an RvHomeAdapter goods row (name, struck-through market price, picture,
 * hot-sale frame, deal count and sale price) to the ItemHolder's fields, and nulls them on unbind.
 */
package com.torrelio.lcloud.driver.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvHomeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RvHomeAdapter.ItemHolder holder;

  @UiThread
  public RvHomeAdapter$ItemHolder_ViewBinding(RvHomeAdapter.ItemHolder holder, View source) {
    this.holder = holder;

    // All six lookups search only this row's view. Each one throws if its id is absent or the view
    // is of another class, so every field is non-null once construction returns.
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.mall_tv_name, "field 'tvName'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_price, "field 'tvPrice'", TextView.class);
    holder.ivPic = Utils.findRequiredViewAsType(source, R.id.mall_iv_pic, "field 'ivPic'", ImageView.class);
    holder.frameLayout = Utils.findRequiredViewAsType(source, R.id.mall_fl_hot, "field 'frameLayout'", FrameLayout.class);
    holder.tvDealNum = Utils.findRequiredViewAsType(source, R.id.mall_deal_num, "field 'tvDealNum'", TextView.class);
    holder.tvSitePrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_site_price, "field 'tvSitePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvHomeAdapter.ItemHolder holder = this.holder;
    // Only the first unbind succeeds, because holder is nulled right after this check.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvName = null;
    holder.tvPrice = null;
    holder.ivPic = null;
    holder.frameLayout = null;
    holder.tvDealNum = null;
    holder.tvSitePrice = null;
  }
}
