/*
 * Connects the order info screen's layout to its activity fields and click handler: the
 * constructor looks up each view by id, casts it into the matching field, and gives the back
 * button a debounced listener that calls onViewClicked. unbind is the only teardown step; it
 * clears every field, detaches the listener and drops the target, so it may run only once per
 * binding.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class MallOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null is what
   * detects a second unbind.
   */
  private MallOrderInfoActivity target;

  /**
   * Back button kept apart from the activity field so that unbind can still detach its click
   * listener after the field is cleared.
   */
  private View ibBackView;

  @UiThread
  public MallOrderInfoActivity_ViewBinding(MallOrderInfoActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up in the whole
    // window content; the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderInfoActivity_ViewBinding(final MallOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent, and the quoted description names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops clicks that come before the previous click has been fully
    // handled, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Does the lookup and the cast in one call; a view of the wrong class fails here with an error
    // naming the field, not later in the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvReceiverMan = Utils.findRequiredViewAsType(source, R.id.tv_receiverMan, "field 'tvReceiverMan'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiverAddress, "field 'tvReceiverAddress'", TextView.class);
    target.mallIvPic = Utils.findRequiredViewAsType(source, R.id.mall_iv_pic, "field 'mallIvPic'", ImageView.class);
    target.mallTvName = Utils.findRequiredViewAsType(source, R.id.mall_tv_name, "field 'mallTvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    target.mallTvPriceText = Utils.findRequiredViewAsType(source, R.id.mall_tv_price_text, "field 'mallTvPriceText'", TextView.class);
    target.mallTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_num, "field 'mallTvOrderNum'", TextView.class);
    target.mallTvPayMentNum = Utils.findRequiredViewAsType(source, R.id.mallTvPayMentNum, "field 'mallTvPayMentNum'", TextView.class);
    target.mallTvCreateTime = Utils.findRequiredViewAsType(source, R.id.mallTvCreateTime, "field 'mallTvCreateTime'", TextView.class);
    target.mallTvPayTime = Utils.findRequiredViewAsType(source, R.id.mallTvPayTime, "field 'mallTvPayTime'", TextView.class);
    target.mallTvDeliverCompany = Utils.findRequiredViewAsType(source, R.id.mallTvDeliverCompany, "field 'mallTvDeliverCompany'", TextView.class);
    target.mallTvDeliverNo = Utils.findRequiredViewAsType(source, R.id.mallTvDeliverNo, "field 'mallTvDeliverNo'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
  }

  /**
   * Clears the bindings so the activity no longer holds detached views; a second call throws
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MallOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls the target before clearing the fields, so a repeated call is rejected even if clearing
    // the fields fails partway.
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.tvReceiver = null;
    target.tvReceiverMan = null;
    target.tvReceiverAddress = null;
    target.mallIvPic = null;
    target.mallTvName = null;
    target.tvPrice = null;
    target.tvBuyNumber = null;
    target.mallTvPriceText = null;
    target.mallTvOrderNum = null;
    target.mallTvPayMentNum = null;
    target.mallTvCreateTime = null;
    target.mallTvPayTime = null;
    target.mallTvDeliverCompany = null;
    target.mallTvDeliverNo = null;
    target.tvOrderState = null;

    // Removes the listener so the view no longer keeps the anonymous class, and through it the
    // activity, alive.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
