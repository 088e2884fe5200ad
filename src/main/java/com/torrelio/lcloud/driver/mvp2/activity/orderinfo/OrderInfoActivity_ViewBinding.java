/*
 * Connects OrderInfoActivity's annotated fields and its click handler to the views of the inflated
 * layout, and later undoes that. The constructor finds each view by id and writes it into the
 * matching field. For the six order buttons it also installs a listener that forwards to
 * onViewClicked, and keeps those six views in fields of its own. unbind clears every bound field
 * of the activity, removes the six listeners, and may run only once for each binding.
 */
package com.torrelio.lcloud.driver.mvp2.activity.orderinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private OrderInfoActivity target;

    /**
     * Held only so unbind can remove this button's listener after the activity's field is cleared.
     * The next five fields work the same way.
     */
    private View cancelClickView;
    private View deleteClickView;
    private View payClickView;
    private View tryClickView;
    private View callClickView;
    private View confirmClickView;

    @UiThread
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
        this.target = target;

        // Every lookup is a required one. Butter Knife throws an IllegalStateException quoting the
        // description string when the id is not found under source, so each string names the field
        // that failed.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
        target.tvAddressTel = Utils.findRequiredViewAsType(source, R.id.tvAddressTel, "field 'tvAddressTel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
        target.tvOrderPlaceTime = Utils.findRequiredViewAsType(source, R.id.tvOrderPlaceTime, "field 'tvOrderPlaceTime'", TextView.class);
        target.tvOrderSendTime = Utils.findRequiredViewAsType(source, R.id.tvOrderSendTime, "field 'tvOrderSendTime'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        target.tvOrderSendType = Utils.findRequiredViewAsType(source, R.id.tvOrderSendType, "field 'tvOrderSendType'", TextView.class);
        target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tvExpressNum, "field 'tvExpressNum'", TextView.class);
        // Reused for each of the six buttons. Each is found once, cast into its field, remembered
        // for unbind, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btnOrderCancel, "field 'btnOrderCancel' and method 'onViewClicked'");
        target.btnOrderCancel = Utils.castView(view, R.id.btnOrderCancel, "field 'btnOrderCancel'", Button.class);
        cancelClickView = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // runs, so rapid repeated taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderDel, "field 'btnOrderDel' and method 'onViewClicked'");
        target.btnOrderDel = Utils.castView(view, R.id.btnOrderDel, "field 'btnOrderDel'", Button.class);
        deleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderPay, "field 'btnOrderPay' and method 'onViewClicked'");
        target.btnOrderPay = Utils.castView(view, R.id.btnOrderPay, "field 'btnOrderPay'", Button.class);
        payClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderTry, "field 'btnOrderTry' and method 'onViewClicked'");
        target.btnOrderTry = Utils.castView(view, R.id.btnOrderTry, "field 'btnOrderTry'", Button.class);
        tryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderCall, "field 'btnOrderCall' and method 'onViewClicked'");
        target.btnOrderCall = Utils.castView(view, R.id.btnOrderCall, "field 'btnOrderCall'", Button.class);
        callClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOrderConfirm, "field 'btnOrderConfirm' and method 'onViewClicked'");
        target.btnOrderConfirm = Utils.castView(view, R.id.btnOrderConfirm, "field 'btnOrderConfirm'", Button.class);
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views get no click binding here; btnReset receives its listener in initViews
        // instead.
        target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.ivStoreImg, "field 'ivStoreImg'", ImageView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.llReset = Utils.findRequiredViewAsType(source, R.id.llReset, "field 'llReset'", LinearLayout.class);
        target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local first, because the field is cleared next and the local is still
        // needed to null the activity's fields.
        OrderInfoActivity target = this.target;
        // Rejects a second call, since target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.tvNotice = null;
        target.tvAddressName = null;
        target.tvAddressTel = null;
        target.tvAddress = null;
        target.tvTitleName = null;
        target.tvStatus = null;
        target.recyclerView = null;
        target.tvPrice = null;
        target.tvOrderNum = null;
        target.tvOrderPlaceTime = null;
        target.tvOrderSendTime = null;
        target.tvPayType = null;
        target.tvOrderSendType = null;
        target.tvExpressNum = null;
        target.btnOrderCancel = null;
        target.btnOrderDel = null;
        target.btnOrderPay = null;
        target.btnOrderTry = null;
        target.btnOrderCall = null;
        target.btnOrderConfirm = null;
        target.ivStoreImg = null;
        target.nestedScrollView = null;
        target.llReset = null;
        target.btnReset = null;

        // Listeners are removed through the kept views, because the activity's button fields were
        // already set to null above.
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
        payClickView.setOnClickListener(null);
        payClickView = null;
        tryClickView.setOnClickListener(null);
        tryClickView = null;
        callClickView.setOnClickListener(null);
        callClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
    }
}
