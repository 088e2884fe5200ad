/*
 * Binds a bank card row holder's views to the views with matching ids and releases them on unbind.
 * These are the name, type and number text views, the card background layout and the outer row
 * layout. Construction fails at once if any id is missing or holds another view type. unbind
 * clears the holder's fields, and a second call throws.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvBankCardAdapter$VHolder_ViewBinding implements Unbinder {
  private RvBankCardAdapter.VHolder target;

  @UiThread
  public RvBankCardAdapter$VHolder_ViewBinding(RvBankCardAdapter.VHolder target, View source) {
    this.target = target;

    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tvBankCardName, "field 'tvBankCardName'", TextView.class);
    target.tvBankCardType = Utils.findRequiredViewAsType(source, R.id.tvBankCardType, "field 'tvBankCardType'", TextView.class);
    target.tvBankCardNum = Utils.findRequiredViewAsType(source, R.id.tvBankCardNum, "field 'tvBankCardNum'", TextView.class);
    target.llBankCardBac = Utils.findRequiredViewAsType(source, R.id.llBankCardBac, "field 'llBankCardBac'", LinearLayout.class);
    // The field llItemBankCard is bound as a RelativeLayout, matching its declared type in the
    // holder, so the layout must use that type for this id.
    target.llItemBankCard = Utils.findRequiredViewAsType(source, R.id.llItemBankCard, "field 'llItemBankCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvBankCardAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankCardName = null;
    target.tvBankCardType = null;
    target.tvBankCardNum = null;
    target.llBankCardBac = null;
    target.llItemBankCard = null;
  }
}
