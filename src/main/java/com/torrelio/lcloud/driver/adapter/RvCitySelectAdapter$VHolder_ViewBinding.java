/*
 * Binds the city row holder's tvCity to the tv_city view when ButterKnife.bind runs in the
 * holder's constructor, and drops it on unbind; a second unbind throws IllegalStateException.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvCitySelectAdapter$VHolder_ViewBinding implements Unbinder {
  private RvCitySelectAdapter.VHolder target;

  @UiThread
  public RvCitySelectAdapter$VHolder_ViewBinding(RvCitySelectAdapter.VHolder target, View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvCitySelectAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
  }
}
