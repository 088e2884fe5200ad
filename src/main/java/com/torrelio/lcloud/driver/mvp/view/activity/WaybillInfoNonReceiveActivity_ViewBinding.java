/*
 * Looks up each view the waybill detail screen needs under a root view, stores it in the matching
 * field of the activity, and attaches click handlers to six of them. All six handlers call the
 * activity's onViewClicked with the clicked view, so that method tells them apart by the view it
 * receives. The clickable views are also kept in this object, so unbind can still detach their
 * listeners after it has cleared every activity field. Binding happens once, in the constructor,
 * and unbind may then be called only once.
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

public class WaybillInfoNonReceiveActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; unbind sets it to null, and that null is what makes a second
     * unbind call throw.
     */
    private WaybillInfoNonReceiveActivity target;

    /**
     * References to the six clickable views, held here apart from the activity fields because
     * unbind nulls those fields first and still needs these views to remove their click listeners.
     */
    private View ibBackView;
    private View llDeliveryNotePhotoView;
    private View llDriverTelView;
    private View llLoadingTelView;
    private View llReceiveTelView;
    private View btnCommitView;

    @UiThread
    public WaybillInfoNonReceiveActivity_ViewBinding(WaybillInfoNonReceiveActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillInfoNonReceiveActivity_ViewBinding(final WaybillInfoNonReceiveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source; the description
        // string only feeds that error message, naming the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        // castView checks the found view against ImageButton and throws, again with the
        // description, if the layout uses a different type.
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener drops a click that arrives before the previous debounced click's
        // reset has run on the main thread, so a quick double tap on back runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view on, so one handler can serve all six clickable views by
                // checking its id.
                target.onViewClicked(v);
            }
        });
        // Views without click handling go through findRequiredViewAsType, which finds and
        // type-checks in one call and keeps no extra reference in this object.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
        target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybillNo, "field 'tvWaybillNo'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        target.tvLoadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loadingAddress, "field 'tvLoadingAddress'", TextView.class);
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
        // Bound as an ImageView despite its name, so the layout element with this id must be an
        // ImageView or the cast check throws.
        target.tvDriverHead = Utils.findRequiredViewAsType(source, R.id.tv_driverHead, "field 'tvDriverHead'", ImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'tvDriverPhone'", TextView.class);
        target.ivDriverTel = Utils.findRequiredViewAsType(source, R.id.iv_driverTel, "field 'ivDriverTel'", ImageView.class);
        // The driver phone row is clickable as a whole; the ImageView bound just above gets a
        // field but no listener of its own.
        view = Utils.findRequiredView(source, R.id.ll_driverTel, "field 'llDriverTel' and method 'onViewClicked'");
        target.llDriverTel = Utils.castView(view, R.id.ll_driverTel, "field 'llDriverTel'", LinearLayout.class);
        llDriverTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvLossRate = Utils.findRequiredViewAsType(source, R.id.tv_lossRate, "field 'tvLossRate'", TextView.class);
        target.tvLoadingWeight = Utils.findRequiredViewAsType(source, R.id.tv_loadingWeight, "field 'tvLoadingWeight'", TextView.class);
        target.tvDeliveryNotePhoto = Utils.findRequiredViewAsType(source, R.id.tv_deliveryNotePhoto, "field 'tvDeliveryNotePhoto'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_deliveryNotePhoto, "field 'llDeliveryNotePhoto' and method 'onViewClicked'");
        target.llDeliveryNotePhoto = Utils.castView(view, R.id.ll_deliveryNotePhoto, "field 'llDeliveryNotePhoto'", LinearLayout.class);
        llDeliveryNotePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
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
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReceiveLinkman = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkman, "field 'tvReceiveLinkman'", TextView.class);
        target.tvReceiveLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_receiveLinkphone, "field 'tvReceiveLinkphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receiveTel, "field 'llReceiveTel' and method 'onViewClicked'");
        target.llReceiveTel = Utils.castView(view, R.id.ll_receiveTel, "field 'llReceiveTel'", LinearLayout.class);
        llReceiveTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPrepaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_prepaidMoney, "field 'tvPrepaidMoney'", TextView.class);
        target.tvOilMoney = Utils.findRequiredViewAsType(source, R.id.tv_oilMoney, "field 'tvOilMoney'", TextView.class);
        // The commit button shares onViewClicked with the back button and the four rows, so the
        // activity must handle its id in that same method.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the rest of the method can still
        // reach the activity.
        WaybillInfoNonReceiveActivity target = this.target;
        // A second call finds the field already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every view reference the activity holds, so the view tree is no longer
        // reachable through those fields once the screen is torn down.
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
        target.tvLoadingWeight = null;
        target.tvDeliveryNotePhoto = null;
        target.llDeliveryNotePhoto = null;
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

        // Detaches listeners through the saved references, because the activity fields that point
        // at the same views are already null; each saved view is then dropped too.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        llDriverTelView.setOnClickListener(null);
        llDriverTelView = null;
        llDeliveryNotePhotoView.setOnClickListener(null);
        llDeliveryNotePhotoView = null;
        llLoadingTelView.setOnClickListener(null);
        llLoadingTelView = null;
        llReceiveTelView.setOnClickListener(null);
        llReceiveTelView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
