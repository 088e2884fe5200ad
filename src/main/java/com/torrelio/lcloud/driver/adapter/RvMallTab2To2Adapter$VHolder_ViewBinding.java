/*
 * Links the sub-category holder to its row view and later breaks that link. The constructor finds
 * the title text view and the nested RecyclerView by id and stores them in the holder's fields.
 * unbind clears both and throws if called twice.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvMallTab2To2Adapter$VHolder_ViewBinding implements Unbinder {
  private RvMallTab2To2Adapter.VHolder target;

  @UiThread
  public RvMallTab2To2Adapter$VHolder_ViewBinding(RvMallTab2To2Adapter.VHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Throws at row creation if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvMallTab2To2Adapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.recyclerView = null;
  }
}
