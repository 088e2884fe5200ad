/*
 * Wires the views of WaybillInfoNonLoadActivity's layout to that activity's fields and routes
 * clicks on five of them to its onViewClicked handler. The constructor looks up each view under a
 * root view, casts it to its field's type and stores it on the target, keeping its own reference
 * to each clickable view. unbind reverses this in one pass: it clears the target's fields, then
 * detaches and forgets the five listeners. It may run only once per binding.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class WaybillInfoNonLoadActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private WaybillInfoNonLoadActivity target;

    /**
     * Own references to the five views that get click listeners, kept apart from the target's
     * fields so unbind can still reach them to remove the listeners after those fields are nulled.
     */
    private View ibBackView;
    private View llDriverTelView;
    private View llLoadingTelView;
    private View llReceiveTelView;
    private View btnCommitView;

    /**
     * Uses the window's decor view as the lookup root, so every id below is searched across the
     * whole activity window; the content view must already be set when this runs.
     */
    @UiThread
    public WaybillInfoNonLoadActivity_ViewBinding(WaybillInfoNonLoadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent under source or the view is not of the requested
     * class, and the descriptive string passed in goes into that error message, so a layout change
     * shows up here at bind time rather than as a null field later.
     */
    @UiThread
    public WaybillInfoNonLoadActivity_ViewBinding(final WaybillInfoNonLoadActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the raw lookup result just long enough to cast
        // it, save it and attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // A debouncing listener drops a click that arrives before the re-enable step posted by the
        // previous debounced click has run on the main thread, so a double tap does not run
        // onViewClicked twice; every bound view forwards to the same handler, which tells them
        // apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one call, since no extra
        // reference is needed for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
        target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybillNo, "field 'tvWaybillNo'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        target.tvLoadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loadingAddress, "field 'tvLoadingAddress'", TextView.class);
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
        // Bound as an ImageView; the class argument is what the cast is checked against, so it
        // must match the field type declared on the activity.
        target.tvDriverHead = Utils.findRequiredViewAsType(source, R.id.tv_driverHead, "field 'tvDriverHead'", ImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'tvDriverPhone'", TextView.class);
        target.ivDriverTel = Utils.findRequiredViewAsType(source, R.id.iv_driverTel, "field 'ivDriverTel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_driverTel, "field 'llDriverTel' and method 'onViewClicked'");
        target.llDriverTel = Utils.castView(view, R.id.ll_driverTel, "field 'llDriverTel'", LinearLayout.class);
        llDriverTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvLossRate = Utils.findRequiredViewAsType(source, R.id.tv_lossRate, "field 'tvLossRate'", TextView.class);
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
        target.tvLoadingLinkman = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkman, "field 'tvLoadingLinkman'", TextView.class);
        target.tvLoadingLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkphone, "field 'tvLoadingLinkphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_loadingTel, "field 'llLoadingTel' and method 'onViewClicked'");
        target.llLoadingTel = Utils.castView(view, R.id.ll_loadingTel, "field 'llLoadingTel'", LinearLayout.class);
        llLoadingTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReceiveLinkman = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkman, "field 'tvReceiveLinkman'", TextView.class);
        target.tvReceiveLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkphone, "field 'tvReceiveLinkphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receiveTel, "field 'llReceiveTel' and method 'onViewClicked'");
        target.llReceiveTel = Utils.castView(view, R.id.ll_receiveTel, "field 'llReceiveTel'", LinearLayout.class);
        llReceiveTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPrepaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_prepaidMoney, "field 'tvPrepaidMoney'", TextView.class);
        target.tvOilMoney = Utils.findRequiredViewAsType(source, R.id.tv_oilMoney, "field 'tvOilMoney'", TextView.class);
        // The commit button is the last clickable view and is saved like the others so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillInfoNonLoadActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so the guard above trips on any later call even
        // if a step below throws.
        this.target = null;

        // Releasing every view reference on the activity lets the view tree be collected; any use
        // of these fields afterwards sees null.
        target.ibBack = null;
        target.tvTitle = null;
        target.tvStatusName = null;
        target.tvWaybillNo = null;
        target.tvOrderTime = null;
        target.tvFrom = null;
        target.tvLoadingAddress = null;
        target.tvTo = null;
        target.tvReceiveAddress = null;
        target.tvCarNum = null;
        target.tvDriverHead = null;
        target.tvDriverName = null;
        target.tvDriverPhone = null;
        target.ivDriverTel = null;
        target.llDriverTel = null;
        target.tvGoodsType = null;
        target.tvGoodsPrice = null;
        target.tvLossRate = null;
        target.tvDeliveryTime = null;
        target.tvLoadingLinkman = null;
        target.tvLoadingLinkphone = null;
        target.llLoadingTel = null;
        target.tvReceiveLinkman = null;
        target.tvReceiveLinkphone = null;
        target.llReceiveTel = null;
        target.tvPrepaidMoney = null;
        target.tvOilMoney = null;
        target.btnCommit = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the activity and would otherwise keep it reachable from the views.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        llDriverTelView.setOnClickListener(null);
        llDriverTelView = null;
        llLoadingTelView.setOnClickListener(null);
        llLoadingTelView = null;
        llReceiveTelView.setOnClickListener(null);
        llReceiveTelView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
