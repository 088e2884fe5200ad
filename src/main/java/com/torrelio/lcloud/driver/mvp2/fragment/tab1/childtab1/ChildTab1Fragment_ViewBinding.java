/*
 * Binds the home tab fragment's banner, area list, scroll view and refresh layout by id and clears
 * them on unbind. findRequiredViewAsType throws if an id is missing or its view has another type,
 * and unbind throws if called twice.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.childtab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ChildTab1Fragment_ViewBinding implements Unbinder {
  private ChildTab1Fragment target;

  @UiThread
  public ChildTab1Fragment_ViewBinding(ChildTab1Fragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildTab1Fragment target = this.target;
    // target is cleared first, so any later unbind fails here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.smartRefreshLayout = null;
  }
}
