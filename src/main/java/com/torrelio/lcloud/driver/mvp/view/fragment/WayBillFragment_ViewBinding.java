/*
 * Connects WayBillFragment's annotated fields and click handler to the inflated layout. The
 * constructor finds each view by id under the source view and fails at once if a required view is
 * absent or of another type. It then stores the view into the fragment's field and, for every
 * clickable id, keeps a reference and installs a listener that forwards to onViewClicked. unbind
 * reverses all of this: it clears the fragment's fields and detaches every listener, and it may be
 * called only once per binding.
 */
package com.torrelio.lcloud.driver.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WayBillFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private WayBillFragment target;

    /**
     * These hold the views that received click listeners so unbind can detach the listeners even
     * after the fragment's own fields are nulled.
     */
    private View noPayView;
    private View completeView;
    private View noLoadView;
    private View searchView;
    private View telView;
    private View commitView;
    private View currentStateView;
    private View daiJiesuanView;

    /**
     * Must run on the UI thread. Each lookup throws an IllegalStateException built from the quoted
     * description when the id is missing or the view has another type; for example, tv_tel must be
     * an ImageView and tv_commit a Button.
     */
    @UiThread
    public WayBillFragment_ViewBinding(final WayBillFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // For a clickable view the untyped view is found first, so the same instance serves both
        // as the field value and as the listener host.
        View view = Utils.findRequiredView(source, R.id.ll_noPay, "field 'llNoPay' and method 'onViewClicked'");
        target.llNoPay = Utils.castView(view, R.id.ll_noPay, "field 'llNoPay'", LinearLayout.class);
        noPayView = view;
        // The debouncing listener drops further clicks until the main thread re-enables clicking,
        // so a quick double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_complete, "field 'llComplete' and method 'onViewClicked'");
        target.llComplete = Utils.castView(view, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_noLoad, "field 'llNoLoad' and method 'onViewClicked'");
        target.llNoLoad = Utils.castView(view, R.id.ll_noLoad, "field 'llNoLoad'", LinearLayout.class);
        noLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_title_search, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one step and need no stored
        // reference.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvWaybillState = Utils.findRequiredViewAsType(source, R.id.tv_waybillState, "field 'tvWaybillState'", TextView.class);
        target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybillNum, "field 'tvWaybillNum'", TextView.class);
        target.tvWaybillTime = Utils.findRequiredViewAsType(source, R.id.tv_waybillTime, "field 'tvWaybillTime'", TextView.class);
        target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
        target.tvLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_linkphone, "field 'tvLinkphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onViewClicked'");
        target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", ImageView.class);
        telView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tvFromPlace, "field 'tvFromPlace'", TextView.class);
        target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tvToPlace, "field 'tvToPlace'", TextView.class);
        target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicleNumber, "field 'tvVehicleNumber'", TextView.class);
        target.tvWaybillPrice = Utils.findRequiredViewAsType(source, R.id.tv_waybillPrice, "field 'tvWaybillPrice'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
        target.tvWaybillWeight = Utils.findRequiredViewAsType(source, R.id.tv_waybillWeight, "field 'tvWaybillWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", Button.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_currentState, "field 'llCurrentState' and method 'onViewClicked'");
        target.llCurrentState = Utils.castView(view, R.id.ll_currentState, "field 'llCurrentState'", LinearLayout.class);
        currentStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llEmptyWaybill = Utils.findRequiredViewAsType(source, R.id.ll_empty_waybill, "field 'llEmptyWaybill'", LinearLayout.class);

        // ll_dai_jiesuan has a click handler but no fragment field, so daiJiesuanView is the only
        // reference kept to it; onViewClicked still recognises it by id.
        view = Utils.findRequiredView(source, R.id.ll_dai_jiesuan, "method 'onViewClicked'");
        daiJiesuanView = view;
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
        // Takes a local copy and nulls the field first, so a repeated call throws instead of
        // touching views that were already released.
        WayBillFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the view fields stops the fragment from holding the old view tree;
        // finishRefresh's null check relies on this.
        target.tvTitle = null;
        target.llNoPay = null;
        target.llComplete = null;
        target.llNoLoad = null;
        target.tvSearch = null;
        target.mRefreshLayout = null;
        target.tvWaybillState = null;
        target.tvWaybillNum = null;
        target.tvWaybillTime = null;
        target.tvLinkman = null;
        target.tvLinkphone = null;
        target.tvTel = null;
        target.tvFromPlace = null;
        target.tvToPlace = null;
        target.tvVehicleNumber = null;
        target.tvWaybillPrice = null;
        target.tvGoodsType = null;
        target.tvWaybillWeight = null;
        target.tvCommit = null;
        target.llCurrentState = null;
        target.llEmptyWaybill = null;

        // Each listener keeps the fragment reachable through the captured target, so it is removed
        // from its view before the stored reference is dropped, leaving this binding holding no
        // views.
        noPayView.setOnClickListener(null);
        noPayView = null;
        completeView.setOnClickListener(null);
        completeView = null;
        noLoadView.setOnClickListener(null);
        noLoadView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        telView.setOnClickListener(null);
        telView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        currentStateView.setOnClickListener(null);
        currentStateView = null;
        daiJiesuanView.setOnClickListener(null);
        daiJiesuanView = null;
    }
}
