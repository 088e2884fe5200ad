/*
 * Binds an area row holder to its layout. The constructor fetches the title text view and the
 * nested RecyclerView by id and stores them on the holder, and unbind clears both after checking
 * that the binding is still live.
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

public class RvGoodsAreaTab1Adapter$VHolder_ViewBinding implements Unbinder {
  private RvGoodsAreaTab1Adapter.VHolder target;

  @UiThread
  public RvGoodsAreaTab1Adapter$VHolder_ViewBinding(RvGoodsAreaTab1Adapter.VHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvGoodsAreaTab1Adapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a second unbind throw.
    this.target = null;

    target.textView = null;
    target.recyclerView1 = null;
  }
}
