/*
 * Looks up the six views that HomeMallFragment binds in the inflated layout, failing if any id is
 * missing or of the wrong type, and wires the back button to returnBack. Only the back button gets
 * a listener, so it is the one view kept for later detachment. unbind clears every field and that
 * listener, and throws if it runs a second time.
 */
package com.torrelio.lcloud.driver.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.view.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class HomeMallFragment_ViewBinding implements Unbinder {
  private HomeMallFragment target;

  private View viewIbBack;

  @UiThread
  public HomeMallFragment_ViewBinding(final HomeMallFragment target, View source) {
    this.target = target;

    View view;
    // The back button is found once and used both as the mIbBack field and as the click source.
    // The two-step find and cast gives an error naming both the field and the method when the view
    // is absent or of another type.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack(v);
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mall_banner, "field 'mBanner'", Banner.class);
    target.mRvHome = Utils.findRequiredViewAsType(source, R.id.mall_rv_home, "field 'mRvHome'", RecycleViewEmpty.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.mall_rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_home_refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call hits the guard above.
    this.target = null;

    target.mIbBack = null;
    target.mTextView = null;
    target.mBanner = null;
    target.mRvHome = null;
    target.mRlEmpty = null;
    target.mRefreshLayout = null;

    // Removing the listener stops a late tap from calling returnBack on a fragment whose fields
    // are already null.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
