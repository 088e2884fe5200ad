/*
 * Connects a store-row holder to the views inside its layout and later releases them. The
 * constructor looks up six child views of the row by id and writes them straight into the holder's
 * fields, so those fields must stay visible to this package. unbind nulls those fields and the
 * stored target, and can run only once per binding.
 */
package com.torrelio.lcloud.driver.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvTakeStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvTakeStoreAdapter.ViewHolder target;

  @UiThread
  public RvTakeStoreAdapter$ViewHolder_ViewBinding(RvTakeStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the row or the view has another type; the quoted text names
    // the field in that error.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.mall_btn_radio, "field 'radioButton'", RadioButton.class);
    target.storeImg = Utils.findRequiredViewAsType(source, R.id.mall_img, "field 'storeImg'", ImageView.class);
    target.tvStore_name = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_name, "field 'tvStore_name'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tvStoreTel = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_tel, "field 'tvStoreTel'", TextView.class);
    target.tvStoreTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_time, "field 'tvStoreTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvTakeStoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.storeImg = null;
    target.tvStore_name = null;
    target.tvStoreAddress = null;
    target.tvStoreTel = null;
    target.tvStoreTime = null;
  }
}
