/*
 * Connects OilManageActivity's view fields to its layout and its click handling, then undoes both.
 * The constructor finds each required view by id under the source view, casts it to the field's
 * type and stores it in the activity. The five clickable views also get a debouncing listener that
 * forwards to onIbBackClicked, and they are kept here so unbind can detach them. unbind clears the
 * activity's fields and those listeners, and may run only once.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OilManageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind sees null and throws.
   */
  private OilManageActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View ibBackView;

  private View rechargeListView;

  private View allTabView;

  private View shihuaTabView;

  private View shiyouTabView;

  @UiThread
  public OilManageActivity_ViewBinding(OilManageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilManageActivity_ViewBinding(final OilManageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the layout lacks the id; the
    // description names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Clicks go through a debouncing listener, which drops a repeat click that arrives before the
    // previous one is handled. All five listeners forward to the same method, which switches on
    // the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked(v);
      }
    });
    // Views with no click handling are only looked up and cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rv_carList, "field 'rvCarList'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_recharge_list, "field 'tv_title_recharge_list' and method 'onIbBackClicked'");
    target.tv_title_recharge_list = Utils.castView(view, R.id.tv_title_recharge_list, "field 'tv_title_recharge_list'", TextView.class);
    rechargeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked(v);
      }
    });
    target.search_card_edit = Utils.findRequiredViewAsType(source, R.id.search_card_edit, "field 'search_card_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_all_tv, "field 'id_all_tv' and method 'onIbBackClicked'");
    target.id_all_tv = Utils.castView(view, R.id.id_all_tv, "field 'id_all_tv'", TextView.class);
    allTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_shihua_tv, "field 'id_shihua_tv' and method 'onIbBackClicked'");
    target.id_shihua_tv = Utils.castView(view, R.id.id_shihua_tv, "field 'id_shihua_tv'", TextView.class);
    shihuaTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_shiyou_tv, "field 'id_shiyou_tv' and method 'onIbBackClicked'");
    target.id_shiyou_tv = Utils.castView(view, R.id.id_shiyou_tv, "field 'id_shiyou_tv'", TextView.class);
    shiyouTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilManageActivity target = this.target;
    // Guards against a second unbind, because the target and the views are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.rvCarList = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;
    target.refreshLayout = null;
    target.tv_title_recharge_list = null;
    target.search_card_edit = null;
    target.id_all_tv = null;
    target.id_shihua_tv = null;
    target.id_shiyou_tv = null;

    // Removing each listener means the view no longer holds the activity through that listener.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    rechargeListView.setOnClickListener(null);
    rechargeListView = null;
    allTabView.setOnClickListener(null);
    allTabView = null;
    shihuaTabView.setOnClickListener(null);
    shihuaTabView = null;
    shiyouTabView.setOnClickListener(null);
    shiyouTabView = null;
  }
}
