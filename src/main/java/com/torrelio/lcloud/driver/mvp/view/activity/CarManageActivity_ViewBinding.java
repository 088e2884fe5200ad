/*
 * Butter Knife binding for CarManageActivity. It looks up each @BindView field by id in the
 * activity's view tree, casts the view to the field's type, and wires the two @OnClick methods
 * through debouncing listeners. Every lookup is required, so the layout must already be set when
 * the constructor runs. unbind can be called only once; it nulls the fields and removes both click
 * listeners.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CarManageActivity_ViewBinding implements Unbinder {
    private CarManageActivity target;

    /**
     * These hold the clickable views only so that unbind can remove their listeners after the
     * target's own fields have been nulled.
     */
    private View viewIbBack;
    private View viewLlAddCar;

    @UiThread
    public CarManageActivity_ViewBinding(CarManageActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarManageActivity_ViewBinding(final CarManageActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message if R.id.ib_back is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap calls onIbBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIbBackClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_addCar, "field 'llAddCar' and method 'onLlAddCarClicked'");
        target.llAddCar = Utils.castView(view, R.id.ll_addCar, "field 'llAddCar'", LinearLayout.class);
        viewLlAddCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlAddCarClicked();
            }
        });
        target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rv_carList, "field 'rvCarList'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarManageActivity target = this.target;
        // The target is cleared right after this check, so a second unbind call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.llAddCar = null;
        target.rvCarList = null;
        target.ivEmpty = null;
        target.tvEmptyMsg = null;
        target.llEmpty = null;
        target.refreshLayout = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer keep it reachable.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewLlAddCar.setOnClickListener(null);
        viewLlAddCar = null;
    }
}
