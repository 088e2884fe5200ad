/*
 * Wires OrderDetailsCompleteActivity's layout into its fields and click handlers through
 * ButterKnife, and undoes that wiring in unbind. The one-argument constructor uses the activity
 * window's decor view as the search root. The two-argument one looks each id up under any source
 * view and writes the result straight into the target's package-visible fields. Four clickable
 * views are also kept in fields here so that unbind can detach their listeners. Unbind must run at
 * most once, and afterwards the binding holds no reference to the target or its views.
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

public class OrderDetailsCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private OrderDetailsCompleteActivity target;

  /**
   * Views that carry a listener are kept here as well as on the target, so unbind can still remove
   * their listeners after it has nulled the target's fields.
   */
  private View backView;

  private View deleteOrderView;

  private View toGoodsDetailView;

  private View completeBuyView;

  @UiThread
  public OrderDetailsCompleteActivity_ViewBinding(OrderDetailsCompleteActivity target) {
    // Using the decor view as the root lets every id in the activity's content layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsCompleteActivity_ViewBinding(final OrderDetailsCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout without
    // ib_back fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a double tap calls returnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. A view of another class
    // makes it throw, and the message names the field.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_mall_title, "field 'mTextView'", TextView.class);
    target.mImgOrderPic = Utils.findRequiredViewAsType(source, R.id.mall_iv_order_pic, "field 'mImgOrderPic'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.mall_tv_pay_way, "field 'mTvPayWay'", TextView.class);
    target.mTvPayTotal = Utils.findRequiredViewAsType(source, R.id.mall_tv_pay_total, "field 'mTvPayTotal'", TextView.class);
    target.mTvDistributionMethod = Utils.findRequiredViewAsType(source, R.id.mall_tv_distributionMethod, "field 'mTvDistributionMethod'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreTel = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_tel, "field 'mTvStoreTel'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_payment_time, "field 'mTvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mall_tv_delete_order, "field 'mTvDeleteOrder' and method 'deleteOrderClick'");
    target.mTvDeleteOrder = Utils.castView(view, R.id.mall_tv_delete_order, "field 'mTvDeleteOrder'", TextView.class);
    deleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteOrderClick(v);
      }
    });
    // The id mall_tv_complete_after feeds the field mTvToGoodsDetail and the handler
    // toGoodsDetailClick. The names differ, so search by id when changing the layout.
    view = Utils.findRequiredView(source, R.id.mall_tv_complete_after, "field 'mTvToGoodsDetail' and method 'toGoodsDetailClick'");
    target.mTvToGoodsDetail = Utils.castView(view, R.id.mall_tv_complete_after, "field 'mTvToGoodsDetail'", TextView.class);
    toGoodsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGoodsDetailClick(v);
      }
    });
    target.mTvBuyUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_user, "field 'mTvBuyUser'", TextView.class);
    target.mTvBuyAgentUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_agent_user, "field 'mTvBuyAgentUser'", TextView.class);
    target.mTvLoadCode = Utils.findRequiredViewAsType(source, R.id.tv_load_code, "field 'mTvLoadCode'", TextView.class);
    // This view is bound only for its click, so no target field is assigned and unbind has nothing
    // to null for it apart from completeBuyView.
    view = Utils.findRequiredView(source, R.id.mall_tv_complete_buy, "method 'tvCompleteBuy'");
    completeBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvCompleteBuy(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsCompleteActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields keeps the activity from holding views of a layout that is being
    // torn down.
    target.mIbBack = null;
    target.mTextView = null;
    target.mImgOrderPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mTvOrderNum = null;
    target.mTvOrderState = null;
    target.mTvOrderCreateTime = null;
    target.mTvPayWay = null;
    target.mTvPayTotal = null;
    target.mTvDistributionMethod = null;
    target.mTvStoreName = null;
    target.mTvStoreTel = null;
    target.mTvStoreAddress = null;
    target.mTvPayTime = null;
    target.mTvDeleteOrder = null;
    target.mTvToGoodsDetail = null;
    target.mTvBuyUser = null;
    target.mTvBuyAgentUser = null;
    target.mTvLoadCode = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners breaks
    // the view-to-activity reference that clearing this.target alone would leave.
    backView.setOnClickListener(null);
    backView = null;
    deleteOrderView.setOnClickListener(null);
    deleteOrderView = null;
    toGoodsDetailView.setOnClickListener(null);
    toGoodsDetailView = null;
    completeBuyView.setOnClickListener(null);
    completeBuyView = null;
  }
}
