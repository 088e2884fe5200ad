/*
 * Links FreightInfoActivity's annotated fields and click handler to the views of its layout, and
 * later undoes that link. The constructor looks up each view id in the source view, casts it to
 * the field's type and stores it on the target. The four clickable views get a debouncing listener
 * that forwards to onViewClicked, and they are kept here as well. unbind may run only once after
 * the constructor: it nulls the target's fields and detaches the listeners from the kept views.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class FreightInfoActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private FreightInfoActivity target;

    /**
     * The clickable views are kept separately so unbind can remove their listeners after the
     * target's fields have been nulled.
     */
    private android.view.View viewCompetitionCommit;
    private android.view.View viewIbBack;
    private android.view.View viewBtnCommit;
    private android.view.View viewDriverMessage;

    @UiThread
    public FreightInfoActivity_ViewBinding(FreightInfoActivity target) {
        // Searches from the window's decor view, so any id in the activity's window can be bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreightInfoActivity_ViewBinding(final FreightInfoActivity target, View source) {
        this.target = target;

        android.view.View view;
        // findRequiredView fails with the given description when the layout lacks the id, naming
        // both the field and the method that need it.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap reaches onViewClicked once; onViewClicked then switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handling are found and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
        target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
        target.tvGoodsLoss = Utils.findRequiredViewAsType(source, R.id.tv_goods_loss, "field 'tvGoodsLoss'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
        target.tvLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_linkphone, "field 'tvLinkphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.mtv_vehiclenumbers = Utils.findRequiredViewAsType(source, R.id.tv_vehiclenumbers, "field 'mtv_vehiclenumbers'", TextView.class);
        target.id_driver_car_type_tv = Utils.findRequiredViewAsType(source, R.id.id_driver_car_type_tv, "field 'id_driver_car_type_tv'", TextView.class);
        // The driver row is bound as a LinearLayout, and its click opens the vehicle picker.
        view = Utils.findRequiredView(source, R.id.id_driver_message_ll, "field 'id_driver_message_ll' and method 'onViewClicked'");
        target.id_driver_message_ll = Utils.castView(view, R.id.id_driver_message_ll, "field 'id_driver_message_ll'", LinearLayout.class);
        viewDriverMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The grab button is bound last; its click reaches the same onViewClicked switch as the
        // other three.
        view = Utils.findRequiredView(source, R.id.btn_competition_for_orders_conmmit, "field 'btn_competition_for_orders_conmmit' and method 'onViewClicked'");
        target.btn_competition_for_orders_conmmit = Utils.castView(view, R.id.btn_competition_for_orders_conmmit, "field 'btn_competition_for_orders_conmmit'", Button.class);
        viewCompetitionCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FreightInfoActivity target = this.target;
        // A second call throws instead of nulling already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so any later unbind hits the check above.
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.tvFrom = null;
        target.tvTo = null;
        target.tvKm = null;
        target.tvTime = null;
        target.tvGoodsPrice = null;
        target.tvGoodsType = null;
        target.tvGoodsWeight = null;
        target.tvGoodsLoss = null;
        target.tvCarType = null;
        target.tvCarNum = null;
        target.tvRemarks = null;
        target.tvLinkman = null;
        target.tvLinkphone = null;
        target.btnCommit = null;
        target.mtv_vehiclenumbers = null;
        target.id_driver_car_type_tv = null;
        target.id_driver_message_ll = null;
        target.btn_competition_for_orders_conmmit = null;

        // Removing each listener drops the views' reference back to the activity through the
        // forwarding listener.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
        viewDriverMessage.setOnClickListener(null);
        viewDriverMessage = null;
        viewCompetitionCommit.setOnClickListener(null);
        viewCompetitionCommit = null;
    }
}
