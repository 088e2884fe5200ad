/*
 * Looks up the four views that OrderMallFragment binds, failing with the field's name if any id is
 * missing or of the wrong type; no click listeners are set. unbind clears those fields and throws
 * if it is called again after the target has been cleared.
 */
package com.torrelio.lcloud.driver.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OrderMallFragment_ViewBinding implements Unbinder {
  private OrderMallFragment target;

  @UiThread
  public OrderMallFragment_ViewBinding(OrderMallFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view, so a view of another class fails here
    // rather than at first use.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a repeated unbind hit the guard above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mIbBack = null;
    target.mTextView = null;
  }
}
