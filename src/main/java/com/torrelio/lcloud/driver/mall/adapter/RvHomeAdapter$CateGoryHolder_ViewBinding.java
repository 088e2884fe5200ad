/*
 * Binds the single category title view of an RvHomeAdapter.CateGoryHolder from its inflated row
 * and clears it on unbind. A row without a TextView mall_tv_category fails at construction with
 * IllegalStateException.
 */
package com.torrelio.lcloud.driver.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvHomeAdapter$CateGoryHolder_ViewBinding implements Unbinder {
  private RvHomeAdapter.CateGoryHolder holder;

  @UiThread
  public RvHomeAdapter$CateGoryHolder_ViewBinding(RvHomeAdapter.CateGoryHolder holder,
      View source) {
    this.holder = holder;

    holder.tvCateGory = Utils.findRequiredViewAsType(source, R.id.mall_tv_category, "field 'tvCateGory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvHomeAdapter.CateGoryHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // holder is cleared before the field, so a second unbind throws instead of nulling a detached
    // holder.
    this.holder = null;

    holder.tvCateGory = null;
  }
}
