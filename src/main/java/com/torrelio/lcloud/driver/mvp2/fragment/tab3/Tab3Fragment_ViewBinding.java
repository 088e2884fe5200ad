/*
 * Connects Tab3Fragment's @BindView fields and its onViewClicked handler to the inflated layout.
 * The constructor looks up each required view by id, casts it to the field's type and assigns it
 * to the fragment. It also puts click listeners on the two title bar views that forward to
 * onViewClicked. unbind reverses this: it nulls every field, removes both listeners and can run
 * only once.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Tab3Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private Tab3Fragment fragment;

  /**
   * The two title bar views are also kept here, so unbind can still remove their listeners after
   * the fragment fields are nulled.
   */
  private View tvTitlebarLeftView;

  private View tvTitlebarRightView;

  @UiThread
  public Tab3Fragment_ViewBinding(final Tab3Fragment fragment, View view) {
    this.fragment = fragment;

    // findRequiredView fails when the id is missing from the layout; the string names the field
    // and method for that error.
    View view1 = Utils.findRequiredView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft' and method 'onViewClicked'");
    fragment.tvTitlebarLeft = Utils.castView(view1, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'", ImageView.class);
    tvTitlebarLeftView = view1;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a rapid double tap reaches onViewClicked once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    // Views without handlers use findRequiredViewAsType, which does the lookup and cast in one
    // step.
    fragment.tvTitlebarCenter = Utils.findRequiredViewAsType(view, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    // view1 is reused for the right title view after the left one has been stored in
    // tvTitlebarLeftView.
    view1 = Utils.findRequiredView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onViewClicked'");
    fragment.tvTitlebarRight = Utils.castView(view1, R.id.tv_titlebar_right, "field 'tvTitlebarRight'", TextView.class);
    tvTitlebarRightView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.elvShoppingCar = Utils.findRequiredViewAsType(view, R.id.elv_shopping_car, "field 'elvShoppingCar'", ExpandableListView.class);
    fragment.ivSelectAll = Utils.findRequiredViewAsType(view, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    fragment.llSelectAll = Utils.findRequiredViewAsType(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    fragment.btnOrder = Utils.findRequiredViewAsType(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    fragment.btnDelete = Utils.findRequiredViewAsType(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    fragment.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    fragment.rlTotalPrice = Utils.findRequiredViewAsType(view, R.id.rl_total_price, "field 'rlTotalPrice'", RelativeLayout.class);
    fragment.rl = Utils.findRequiredViewAsType(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    fragment.llGouwuche = Utils.findRequiredViewAsType(view, R.id.ll_gouwuche, "field 'llGouwuche'", LinearLayout.class);
    fragment.ivNoContant = Utils.findRequiredViewAsType(view, R.id.iv_no_contant, "field 'ivNoContant'", ImageView.class);
    fragment.rlNoContant = Utils.findRequiredViewAsType(view, R.id.rl_no_contant, "field 'rlNoContant'", RelativeLayout.class);
    fragment.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab3Fragment fragment = this.fragment;
    // Guards against a second call, since this.fragment is cleared just below.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tvTitlebarLeft = null;
    fragment.tvTitlebarCenter = null;
    fragment.tvTitlebarRight = null;
    fragment.elvShoppingCar = null;
    fragment.ivSelectAll = null;
    fragment.llSelectAll = null;
    fragment.btnOrder = null;
    fragment.btnDelete = null;
    fragment.tvTotalPrice = null;
    fragment.rlTotalPrice = null;
    fragment.rl = null;
    fragment.llGouwuche = null;
    fragment.ivNoContant = null;
    fragment.rlNoContant = null;
    fragment.smartRefreshLayout = null;

    // Listeners are removed through the stored views because the fragment fields were nulled
    // above.
    tvTitlebarLeftView.setOnClickListener(null);
    tvTitlebarLeftView = null;
    tvTitlebarRightView.setOnClickListener(null);
    tvTitlebarRightView = null;
  }
}
