/*
 * Binds the fragment's four view fields from its inflated layout by id and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which throws if the id is missing from the
 * layout or the view has another type.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.childtab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChildTabFragment_ViewBinding implements Unbinder {
  private ChildTabFragment target;

  @UiThread
  public ChildTabFragment_ViewBinding(ChildTabFragment target, View source) {
    this.target = target;

    target.recyclerViewHor = Utils.findRequiredViewAsType(source, R.id.recyclerViewHor, "field 'recyclerViewHor'", RecyclerView.class);
    target.recyclerViewVer = Utils.findRequiredViewAsType(source, R.id.recyclerViewVer, "field 'recyclerViewVer'", RecycleViewEmpty.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildTabFragment target = this.target;
    // target is cleared below, so a second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHor = null;
    target.recyclerViewVer = null;
    target.smartRefreshLayout = null;
    target.llEmpty = null;
  }
}
