/*
 * Binds the views of the CarSourceActivity layout into the activity's fields and connects two
 * click handlers; unbind undoes this. The constructor looks up each id under a root view and casts
 * the result to the field's type. If an id is missing, the lookup fails with the quoted field
 * description. The back button and the publish row also get debounced listeners that call the
 * activity's handlers. Those two views are kept in their own fields so unbind can detach their
 * listeners after the activity's fields are nulled.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CarSourceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the binding as already cleared.
   */
  private CarSourceActivity target;

  private View viewIbBack;

  private View viewLlCarPublish;

  @UiThread
  public CarSourceActivity_ViewBinding(CarSourceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSourceActivity_ViewBinding(final CarSourceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent instead of returning null, and the description
    // names what needed the view.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a double tap
    // calls onIbBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_publish, "field 'llCarPublish' and method 'onLlCarPublishClicked'");
    target.llCarPublish = Utils.castView(view, R.id.ll_car_publish, "field 'llCarPublish'", LinearLayout.class);
    viewLlCarPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlCarPublishClicked();
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rvVehicleSource = Utils.findRequiredViewAsType(source, R.id.rv_vehicleSource, "field 'rvVehicleSource'", RecycleViewEmpty.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSourceActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.llCarPublish = null;
    target.tvDelete = null;
    target.rvVehicleSource = null;
    target.ivEmpty = null;
    target.tvEmptyMsg = null;
    target.llEmpty = null;
    target.mRefreshLayout = null;

    // Listeners are removed through the saved view references because the activity's fields were
    // just set to null.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewLlCarPublish.setOnClickListener(null);
    viewLlCarPublish = null;
  }
}
