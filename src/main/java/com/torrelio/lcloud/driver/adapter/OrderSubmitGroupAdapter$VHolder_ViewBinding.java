/*
 * Puts a store group row's icon, name and nested RecyclerView into an
 * OrderSubmitGroupAdapter.VHolder, and clears them on unbind. Each lookup in the constructor fails
 * if the id is missing or the view's class differs. unbind nulls the three fields and throws if
 * called twice.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OrderSubmitGroupAdapter$VHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a later unbind finds null and throws.
     */
    private OrderSubmitGroupAdapter.VHolder target;
    
    @UiThread
    public OrderSubmitGroupAdapter$VHolder_ViewBinding(OrderSubmitGroupAdapter.VHolder target, View source
    ) {
        this.target = target;
        
        target.imgStore = Utils.findRequiredViewAsType(source, R.id.imgStore, "field 'imgStore'", ImageView.class);
        // The field tvStoreName reads the id tv_store_name. The layout must keep that id name even
        // though it differs from the field name.
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        OrderSubmitGroupAdapter.VHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so a repeated call fails at the check above.
        this.target = null;
        
        target.imgStore = null;
        target.tvStoreName = null;
        target.recyclerView = null;
    }
}
