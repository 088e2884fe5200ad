/*
 * Wires the views of a waybill detail screen into a `WaybillInfoCompleteActivity` and later
 * releases them. The constructor runs once per binding: it finds each required view under `source`
 * by id, casts it to the field's type and stores it in the activity. Six of those views get a
 * click listener that forwards to the activity's `onViewClicked`, and the binding keeps its own
 * references to them. `unbind` nulls every field it set and removes those six listeners; it may
 * run only once, because a second call throws.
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

/**
 * Implements ButterKnife's `Unbinder`, so the owner can undo everything the constructor set by
 * calling `unbind`.
 */
public class WaybillInfoCompleteActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until `unbind`; `unbind` uses null here to detect a
     * repeated call.
     */
    private WaybillInfoCompleteActivity target;

    /**
     * These six fields keep the clickable views apart from the activity's own fields, so `unbind`
     * can still reach them to detach listeners after those fields are nulled.
     */
    private View ibBackView;
    private View llDriverTelView;
    private View llDeliveryNotePhotoView;
    private View llLoadingTelView;
    private View llReceiveNotePhotoView;
    private View llReceiveTelView;

    @UiThread
    public WaybillInfoCompleteActivity_ViewBinding(WaybillInfoCompleteActivity target) {
        // Uses the window's decor view as the search root, so every view the activity has put in
        // its window can be found. The content view must therefore already be set, or each
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillInfoCompleteActivity_ViewBinding(final WaybillInfoCompleteActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception that `findRequiredView` throws when
        // the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // `DebouncingOnClickListener` drops a second click that arrives before the first has been
        // handled on the main thread, so a fast double tap gives one `onViewClicked` call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six listeners call the same activity method, which must branch on
                // `clicked.getId()` to tell the buttons apart.
                target.onViewClicked(clicked);
            }
        });
        // Views that have no click handler are found and cast in one step; the class argument
        // makes the cast fail with a message naming the field if the layout holds a different
        // widget type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
        target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybillNo, "field 'tvWaybillNo'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        target.tvLoadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loadingAddress, "field 'tvLoadingAddress'", TextView.class);
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);
        // This id is bound as an `ImageView` despite its prefix, so the layout must declare an
        // image view under `tv_driverHead` or the cast throws here.
        target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.tv_driverHead, "field 'ivDriverHead'", ImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'tvDriverPhone'", TextView.class);
        target.ivDriverTel = Utils.findRequiredViewAsType(source, R.id.iv_driverTel, "field 'ivDriverTel'", ImageView.class);
        // Clickable views are looked up untyped first because the listener is set on the plain
        // `View` and the same object is kept in `llDriverTelView`; the typed cast only serves the
        // activity field.
        view = Utils.findRequiredView(source, R.id.ll_driverTel, "field 'llDriverTel' and method 'onViewClicked'");
        target.llDriverTel = Utils.castView(view, R.id.ll_driverTel, "field 'llDriverTel'", LinearLayout.class);

        llDriverTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvLossRate = Utils.findRequiredViewAsType(source, R.id.tv_lossRate, "field 'tvLossRate'", TextView.class);
        target.tvLoadingWeight = Utils.findRequiredViewAsType(source, R.id.tv_loadingWeight, "field 'tvLoadingWeight'", TextView.class);
        target.tvDeliveryNotePhoto = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNotePhoto, "field 'tvDeliveryNotePhoto'", TextView.class);
        // Same pattern as the other clickable rows: the view is stored twice, typed in the
        // activity and untyped here, and gets the shared forwarding listener.
        view = Utils.findRequiredView(source, R.id.ll_deliveryNotePhoto, "field 'llDeliveryNotePhoto' and method 'onViewClicked'");
        target.llDeliveryNotePhoto = Utils.castView(view, R.id.ll_deliveryNotePhoto, "field 'llDeliveryNotePhoto'", LinearLayout.class);
        llDeliveryNotePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
        target.tvLoadingLinkman = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkman, "field 'tvLoadingLinkman'", TextView.class);
        target.tvLoadingLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_loadingLinkphone, "field 'tvLoadingLinkphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_loadingTel, "field 'llLoadingTel' and method 'onViewClicked'");
        target.llLoadingTel = Utils.castView(view, R.id.ll_loadingTel, "field 'llLoadingTel'", LinearLayout.class);
        llLoadingTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_receiveWeight, "field 'tvReceiveWeight'", TextView.class);
        target.tvRealLossRate = Utils.findRequiredViewAsType(source, R.id.tv_realLossRate, "field 'tvRealLossRate'", TextView.class);
        target.tvReceiveNotePhoto = Utils.findRequiredViewAsType(source, R.id.tv_receiveNotePhoto, "field 'tvReceiveNotePhoto'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receiveNotePhoto, "field 'llReceiveNotePhoto' and method 'onViewClicked'");
        target.llReceiveNotePhoto = Utils.castView(view, R.id.ll_receiveNotePhoto, "field 'llReceiveNotePhoto'", LinearLayout.class);
        llReceiveNotePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvReceiveLinkman = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkman, "field 'tvReceiveLinkman'", TextView.class);
        target.tvReceiveLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkphone, "field 'tvReceiveLinkphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receiveTel, "field 'llReceiveTel' and method 'onViewClicked'");
        target.llReceiveTel = Utils.castView(view, R.id.ll_receiveTel, "field 'llReceiveTel'", LinearLayout.class);
        llReceiveTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The last block binds the money and vehicle fields; any id missing from the layout aborts
        // the whole constructor, leaving earlier fields already assigned.
        target.tvPayableMoney = Utils.findRequiredViewAsType(source, R.id.tv_payableMoney, "field 'tvPayableMoney'", TextView.class);
        target.tvLossDeductMoney = Utils.findRequiredViewAsType(source, R.id.tv_lossDeductMoney, "field 'tvLossDeductMoney'", TextView.class);
        target.tvPrepaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_prepaidMoney, "field 'tvPrepaidMoney'", TextView.class);
        target.tvOilMoney = Utils.findRequiredViewAsType(source, R.id.tv_oilMoney, "field 'tvOilMoney'", TextView.class);
        target.tvActualPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_actualPayMoney, "field 'tvActualPayMoney'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and cleared before any other work, so a concurrent or
        // repeated call sees null and reaches the guard.
        WaybillInfoCompleteActivity target = this.target;
        if (target == null) {
            // Calling `unbind` twice is an error rather than a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every bound field drops the activity's references to the view tree, so the
        // views can be collected while the activity object lives on.
        target.ibBack = null;
        target.tvTitle = null;
        target.tvStatusName = null;
        target.tvWaybillNo = null;
        target.tvOrderTime = null;
        target.tvFrom = null;
        target.tvLoadingAddress = null;
        target.tvTo = null;
        target.tvReceiveAddress = null;
        target.ivDriverHead = null;
        target.tvDriverName = null;
        target.tvDriverPhone = null;
        target.ivDriverTel = null;
        target.llDriverTel = null;
        target.tvGoodsType = null;
        target.tvGoodsPrice = null;
        target.tvLossRate = null;
        target.tvLoadingWeight = null;
        target.tvDeliveryNotePhoto = null;
        target.llDeliveryNotePhoto = null;
        target.tvDeliveryTime = null;
        target.tvLoadingLinkman = null;
        target.tvLoadingLinkphone = null;
        target.llLoadingTel = null;
        target.tvReceiveWeight = null;
        target.tvRealLossRate = null;
        target.tvReceiveNotePhoto = null;
        target.llReceiveNotePhoto = null;
        target.tvReceiveLinkman = null;
        target.tvReceiveLinkphone = null;
        target.llReceiveTel = null;
        target.tvPayableMoney = null;
        target.tvLossDeductMoney = null;
        target.tvPrepaidMoney = null;
        target.tvOilMoney = null;
        target.tvActualPayMoney = null;
        target.tvCarNum = null;

        // Removing each listener cuts the link from the view to the anonymous listener, which
        // holds the final `target`; nulling the stored view then releases the binding's own
        // reference.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        llDriverTelView.setOnClickListener(null);
        llDriverTelView = null;
        llDeliveryNotePhotoView.setOnClickListener(null);
        llDeliveryNotePhotoView = null;
        llLoadingTelView.setOnClickListener(null);
        llLoadingTelView = null;
        llReceiveNotePhotoView.setOnClickListener(null);
        llReceiveNotePhotoView = null;
        llReceiveTelView.setOnClickListener(null);
        llReceiveTelView = null;
    }
}
