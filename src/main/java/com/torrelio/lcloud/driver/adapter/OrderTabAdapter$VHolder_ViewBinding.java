/*
 * Puts the eleven views of one order row into an OrderTabAdapter.VHolder: title, status, price,
 * the nested goods RecyclerView, six action buttons and the store image. The constructor finds
 * each view by id in the row view and checks its class. unbind nulls all eleven fields and refuses
 * a second call, because target is null by then.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OrderTabAdapter$VHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, and that null is the sign that bindings are
     * already cleared.
     */
    private OrderTabAdapter.VHolder target;
    
    @UiThread
    public OrderTabAdapter$VHolder_ViewBinding(OrderTabAdapter.VHolder target, View source) {
        this.target = target;
        
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // Each of the six buttons must be a Button in item_order_list. A missing id or a different
        // class fails here with the field name in the message.
        target.btnOrderCancel = Utils.findRequiredViewAsType(source, R.id.btnOrderCancel, "field 'btnOrderCancel'", Button.class);
        target.btnOrderDel = Utils.findRequiredViewAsType(source, R.id.btnOrderDel, "field 'btnOrderDel'", Button.class);
        target.btnOrderPay = Utils.findRequiredViewAsType(source, R.id.btnOrderPay, "field 'btnOrderPay'", Button.class);
        target.btnOrderTry = Utils.findRequiredViewAsType(source, R.id.btnOrderTry, "field 'btnOrderTry'", Button.class);
        target.btnOrderCall = Utils.findRequiredViewAsType(source, R.id.btnOrderCall, "field 'btnOrderCall'", Button.class);
        target.btnOrderConfirm = Utils.findRequiredViewAsType(source, R.id.btnOrderConfirm, "field 'btnOrderConfirm'", Button.class);
        // The field imageView reads the id ivStoreImg. A failed lookup reports the field name
        // imageView, not the id.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.ivStoreImg, "field 'imageView'", ImageView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        OrderTabAdapter.VHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any further unbind fails at the null check above.
        this.target = null;
        
        target.tvTitle = null;
        target.tvStatus = null;
        target.recyclerView = null;
        target.tvPrice = null;
        target.btnOrderCancel = null;
        target.btnOrderDel = null;
        target.btnOrderPay = null;
        target.btnOrderTry = null;
        target.btnOrderCall = null;
        target.btnOrderConfirm = null;
        target.imageView = null;
    }
}
