/*
 * Connects the store checkbox, icon, name and nested goods RecyclerView of a
 * ShopCartsParentAdapter.VHolder to views found by id, and clears them on unbind. The target
 * reference is the state the two methods share, so unbind is valid only once after construction.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class ShopCartsParentAdapter$VHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind.
     */
    private ShopCartsParentAdapter.VHolder target;

    @UiThread
    public ShopCartsParentAdapter$VHolder_ViewBinding(ShopCartsParentAdapter.VHolder target, View source) {
        this.target = target;

        target.cbStore = Utils.findRequiredViewAsType(source, R.id.cbStore, "field 'cbStore'", CheckBox.class);
        target.ivStoreName = Utils.findRequiredViewAsType(source, R.id.ivStoreName, "field 'ivStoreName'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
        // Each store row contains its own RecyclerView for that store's goods.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCartsParentAdapter.VHolder target = this.target;
        // A null target means unbind already ran. Throwing prevents a double clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbStore = null;
        target.ivStoreName = null;
        target.tvStoreName = null;
        target.recyclerView = null;
    }
}
