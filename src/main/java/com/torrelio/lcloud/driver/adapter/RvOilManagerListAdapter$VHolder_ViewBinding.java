/*
 * Wires the four text views of a RvOilManagerListAdapter.VHolder to their ids when
 * ButterKnife.bind runs in the holder's constructor, and drops those references on unbind.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvOilManagerListAdapter$VHolder_ViewBinding implements Unbinder {
  private RvOilManagerListAdapter.VHolder target;

  @UiThread
  public RvOilManagerListAdapter$VHolder_ViewBinding(RvOilManagerListAdapter.VHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not a TextView, so the
    // item layout must contain all four ids.
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    // The field and id names differ here (mid_balance_tv from id_balance_tv). Renaming either
    // means changing the matching @BindView in the holder too.
    target.mid_balance_tv = Utils.findRequiredViewAsType(source, R.id.id_balance_tv, "field 'mid_balance_tv'", TextView.class);
    target.mid_cardscore = Utils.findRequiredViewAsType(source, R.id.id_cardscore, "field 'mid_cardscore'", TextView.class);
    target.tv_carWeight = Utils.findRequiredViewAsType(source, R.id.tv_carWeight, "field 'tv_carWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvOilManagerListAdapter.VHolder target = this.target;
    // Nulling target first makes unbind one-shot: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNum = null;
    target.mid_balance_tv = null;
    target.mid_cardscore = null;
    target.tv_carWeight = null;
  }
}
