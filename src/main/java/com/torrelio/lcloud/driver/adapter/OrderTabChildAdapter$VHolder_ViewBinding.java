/*
 * Puts the five views of one goods line in the order list into an OrderTabChildAdapter.VHolder,
 * and clears them on unbind. Each constructor lookup fails, naming the field, if the id is missing
 * from source or has another class. unbind nulls the fields and throws on a second call.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OrderTabChildAdapter$VHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind. A repeated unbind detects this and throws.
     */
    private OrderTabChildAdapter.VHolder target;
    
    @UiThread
    public OrderTabChildAdapter$VHolder_ViewBinding(OrderTabChildAdapter.VHolder target, View source) {
        this.target = target;
        
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        // tvSku must exist in item_order_list_child as a TextView, like the four views above it.
        target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        OrderTabChildAdapter.VHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the holder is no longer referenced from here.
        this.target = null;
        
        target.imageView = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.tvSku = null;
    }
}
