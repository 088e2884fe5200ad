/*
 * Binds BaseFragment's three view fields by id from the inflated root; each lookup is required and
 * type-checked. unbind sets those fields back to null.
 */
package com.torrelio.lcloud.driver.mall.fragment.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.view.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view_waybill, "field 'mRecycleView'", RecycleViewEmpty.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // silently nulling the fields again.
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.mRlEmpty = null;
  }
}
