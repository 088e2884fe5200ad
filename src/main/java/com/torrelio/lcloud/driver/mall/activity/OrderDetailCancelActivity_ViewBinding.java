/*
 * Connects the cancelled-order detail layout to its activity: the constructor finds each view by
 * id and casts it into its field, and gives two views debounced click listeners, the back button
 * calling returnBack and the delete text calling deleteOrderClick. unbind clears every field and
 * both listeners and may run only once, since it nulls the target and rejects a second call.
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

public class OrderDetailCancelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private OrderDetailCancelActivity target;

  /**
   * Back button kept here as well as in mIbBack so that its listener can be detached after the
   * field is cleared.
   */
  private View ibBackView;

  /**
   * The delete view has no activity field because it is bound only for its click, so this
   * reference is the only way unbind can reach it.
   */
  private View deleteOrderView;

  @UiThread
  public OrderDetailCancelActivity_ViewBinding(OrderDetailCancelActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailCancelActivity_ViewBinding(final OrderDetailCancelActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description names both the field and the click method that
    // depend on this view.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    // The debounced listener lets one click through, then ignores the next ones until that click
    // has been handled, and passes the clicked view on to returnBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack(v);
      }
    });
    // Each lookup casts at once and fails with an error naming the field if the layout has a
    // different view class under that id.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
    target.mImgOrderPic = Utils.findRequiredViewAsType(source, R.id.mall_iv_order_pic, "field 'mImgOrderPic'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
    target.mTvPayTotal = Utils.findRequiredViewAsType(source, R.id.mall_tv_pay_total, "field 'mTvPayTotal'", TextView.class);
    target.mTvDistributionMethod = Utils.findRequiredViewAsType(source, R.id.mall_tv_distributionMethod, "field 'mTvDistributionMethod'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreTel = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_tel, "field 'mTvStoreTel'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    target.mTvBuyUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_user, "field 'mTvBuyUser'", TextView.class);
    target.mTvBuyAgentUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_agent_user, "field 'mTvBuyAgentUser'", TextView.class);
    // Only a required view is fetched, with no cast, because the click handler takes a plain View.
    view = Utils.findRequiredView(source, R.id.mall_tv_delete_order, "method 'deleteOrderClick'");
    deleteOrderView = view;
    // Debouncing keeps a quick double tap from opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteOrderClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailCancelActivity target = this.target;
    // Guards against double unbinding, which would otherwise reach the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTextView = null;
    target.mImgOrderPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mTvOrderNum = null;
    target.mTvOrderState = null;
    target.mTvOrderCreateTime = null;
    target.mTvPayTotal = null;
    target.mTvDistributionMethod = null;
    target.mTvStoreName = null;
    target.mTvStoreTel = null;
    target.mTvStoreAddress = null;
    target.mTvBuyUser = null;
    target.mTvBuyAgentUser = null;

    // Both listeners are removed so these views no longer reference the activity through the
    // anonymous click classes.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    deleteOrderView.setOnClickListener(null);
    deleteOrderView = null;
  }
}
