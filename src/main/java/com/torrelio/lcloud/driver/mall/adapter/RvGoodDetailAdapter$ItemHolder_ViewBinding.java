/*
 * Fills the name and value text views of an RvGoodDetailAdapter.ItemHolder from one inflated row
 * and clears them on unbind. ButterKnife.bind(this, itemView) in the holder's constructor resolves
 * to this class.
 */
package com.torrelio.lcloud.driver.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvGoodDetailAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RvGoodDetailAdapter.ItemHolder holder;

  @UiThread
  public RvGoodDetailAdapter$ItemHolder_ViewBinding(RvGoodDetailAdapter.ItemHolder holder,
      View source) {
    this.holder = holder;

    // source is the row view, so only ids inside that row are searched. A missing or mistyped view
    // throws during holder construction.
    holder.tvAttrsName = Utils.findRequiredViewAsType(source, R.id.mall_tv_attrs_name, "field 'tvAttrsName'", TextView.class);
    holder.tvAttrsValue = Utils.findRequiredViewAsType(source, R.id.mall_tv_attrs_value, "field 'tvAttrsValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvGoodDetailAdapter.ItemHolder holder = this.holder;
    // Only the first unbind succeeds, because holder is nulled right after this check.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvAttrsName = null;
    holder.tvAttrsValue = null;
  }
}
