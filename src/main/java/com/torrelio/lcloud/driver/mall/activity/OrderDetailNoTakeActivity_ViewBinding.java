/*
 * Connects OrderDetailNoTakeActivity's annotated fields and click handlers to views found under a
 * root view, and detaches them again in unbind. The one-argument constructor uses the activity
 * window's decor view as the root. The two-argument constructor finds each required view by id and
 * casts it to the field's type. For the back button and the customer-service text, it also
 * installs debounced listeners that call returnBack and tvLineServiceClick. It keeps the target
 * and the two clickable views so that unbind can null every field, clear both listeners and refuse
 * a second call.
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

public class OrderDetailNoTakeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private OrderDetailNoTakeActivity target;

    /**
     * Kept only so that unbind can remove the click listener it installed.
     */
    private View ibBackView;
    private View lineServiceView;

    @UiThread
    public OrderDetailNoTakeActivity_ViewBinding(OrderDetailNoTakeActivity target) {
        // Searches the whole window hierarchy, so this must run after the activity's content view
        // has been set; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailNoTakeActivity_ViewBinding(final OrderDetailNoTakeActivity target, View source) {
        this.target = target;
        View view;
        // The description string names both the field and the method, so that a missing id
        // produces an exception that says what could not be bound.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'returnBack'");
        target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap results in a
        // single returnBack call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, because returnBack declares a View parameter.
                target.returnBack(p0);
            }
        });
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
        target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.mall_tv_payment_time, "field 'mTvPayTime'", TextView.class);
        target.mTvDistributionMethod = Utils.findRequiredViewAsType(source, R.id.mall_tv_distributionMethod, "field 'mTvDistributionMethod'", TextView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mTvStoreTel = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_tel, "field 'mTvStoreTel'", TextView.class);
        target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.mall_tv_store_address, "field 'mTvStoreAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mall_tv_line_service, "field 'mTvLineService' and method 'tvLineServiceClick'");
        target.mTvLineService = Utils.castView(view, R.id.mall_tv_line_service, "field 'mTvLineService'", TextView.class);
        lineServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Called with no argument, because tvLineServiceClick declares no parameters.
                target.tvLineServiceClick();
            }
        });
        target.mTvBuyUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_user, "field 'mTvBuyUser'", TextView.class);
        target.mTvBuyAgentUser = Utils.findRequiredViewAsType(source, R.id.tv_buy_agent_user, "field 'mTvBuyAgentUser'", TextView.class);
        target.mTvLoadCode = Utils.findRequiredViewAsType(source, R.id.tv_load_code, "field 'mTvLoadCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailNoTakeActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so that the already-cleared check holds from this point on.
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
        target.mTvPayWay = null;
        target.mTvPayTotal = null;
        target.mTvPayTime = null;
        target.mTvDistributionMethod = null;
        target.mTvStoreName = null;
        target.mTvStoreTel = null;
        target.mTvStoreAddress = null;
        target.mTvLineService = null;
        target.mTvBuyUser = null;
        target.mTvBuyAgentUser = null;
        target.mTvLoadCode = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the target activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        lineServiceView.setOnClickListener(null);
        lineServiceView = null;
    }
}
