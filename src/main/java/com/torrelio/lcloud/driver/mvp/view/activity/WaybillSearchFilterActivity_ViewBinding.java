/*
 * Assigns the nine view fields of WaybillSearchFilterActivity from its layout and gives six of
 * them listeners, while tv_title, et_driverName and et_vehicleNum are only looked up. Each
 * clickable view is also stored in its own field here, so unbind can later detach exactly the
 * listeners it attached. Binding must run after the activity's layout is set, because the
 * one-argument constructor searches the decor view.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

/**
 * Binds the search filter screen. Six of its views forward clicks to onViewClicked, which
 * switches on the view id.
 */
public class WaybillSearchFilterActivity_ViewBinding implements Unbinder {
    private WaybillSearchFilterActivity target;

    /**
     * One field per view that carries a listener; the three views without listeners need none,
     * since unbind only nulls their target fields.
     */
    private View viewIbBack;
    private View viewTvFromAd;
    private View viewTvToAd;
    private View viewTvGoodsType;
    private View viewTvLoadingTime;
    private View viewBtnCommit;

    @UiThread
    public WaybillSearchFilterActivity_ViewBinding(WaybillSearchFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each clickable view follows the same three steps: find it as a required View, cast it into
     * the typed target field, then attach a debouncing listener that calls onViewClicked with the
     * tapped view. A missing id or a wrong type throws during construction, before any later view
     * is bound.
     */
    @UiThread
    public WaybillSearchFilterActivity_ViewBinding(final WaybillSearchFilterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The parameter shadows the outer local view; it is the clicked view, whose id
            // onViewClicked switches on.
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tv_title is found and cast in one call because it needs no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_from_ad, "field 'tvFromAd' and method 'onViewClicked'");
        target.tvFromAd = Utils.castView(view, R.id.tv_from_ad, "field 'tvFromAd'", TextView.class);
        viewTvFromAd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_ad, "field 'tvToAd' and method 'onViewClicked'");
        target.tvToAd = Utils.castView(view, R.id.tv_to_ad, "field 'tvToAd'", TextView.class);
        viewTvToAd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The two EditTexts are only assigned, so typing in them never reaches onViewClicked.
        target.etDriverName = Utils.findRequiredViewAsType(source, R.id.et_driverName, "field 'etDriverName'", EditText.class);
        target.etVehicleNum = Utils.findRequiredViewAsType(source, R.id.et_vehicleNum, "field 'etVehicleNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
        target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        viewTvGoodsType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_loading_time, "field 'tvLoadingTime' and method 'onViewClicked'");
        target.tvLoadingTime = Utils.castView(view, R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
        viewTvLoadingTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the lines below can still
        // clear the activity's fields.
        WaybillSearchFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
        target.ibBack = null;
        target.tvTitle = null;
        target.tvFromAd = null;
        target.tvToAd = null;
        target.etDriverName = null;
        target.etVehicleNum = null;
        target.tvGoodsType = null;
        target.tvLoadingTime = null;
        target.btnCommit = null;

        // Each stored view has its listener removed and only then is forgotten; setOnClickListener
        // needs the field to still be non-null.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewTvFromAd.setOnClickListener(null);
        viewTvFromAd = null;
        viewTvToAd.setOnClickListener(null);
        viewTvToAd = null;
        viewTvGoodsType.setOnClickListener(null);
        viewTvGoodsType = null;
        viewTvLoadingTime.setOnClickListener(null);
        viewTvLoadingTime = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
