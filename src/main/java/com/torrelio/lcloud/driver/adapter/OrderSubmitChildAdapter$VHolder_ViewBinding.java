/*
 * Puts the five views of one goods row in the order-submit child list into an
 * OrderSubmitChildAdapter.VHolder, and clears them again on unbind. The constructor looks up each
 * view by id in the row's source view and stores it in the matching holder field. unbind nulls
 * those same fields; a second call throws because target is already null.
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

public class OrderSubmitChildAdapter$VHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private OrderSubmitChildAdapter.VHolder target;
    
    @UiThread
    public OrderSubmitChildAdapter$VHolder_ViewBinding(OrderSubmitChildAdapter.VHolder target, View source) {
        this.target = target;
        
        // Each lookup fails, naming the quoted field, if the id is not found in source or the view
        // is not of the given class. The row layout must therefore hold all five ids with these
        // types.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tvGoodsType, "field 'tvGoodsType'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        OrderSubmitChildAdapter.VHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer points at the holder, whose view fields are
        // nulled next.
        this.target = null;
        
        target.imageView = null;
        target.tvName = null;
        target.tvGoodsType = null;
        target.tvPrice = null;
        target.tvNum = null;
    }
}
