/*
 * Connects the checkbox, image, name, price, SKU and quantity views of a ShopCartsAdapter.VHolder
 * to views found by id in the cart row, and clears them on unbind. The target reference is the
 * shared state: it is filled on construction and emptied on the single allowed unbind.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.NumberAddSubView;

public class ShopCartsAdapter$VHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder only until unbind. Null afterwards marks the bindings as cleared.
     */
    private ShopCartsAdapter.VHolder target;

    @UiThread
    public ShopCartsAdapter$VHolder_ViewBinding(ShopCartsAdapter.VHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has a different type. The
        // last lookup must find the app's own NumberAddSubView, not a plain view.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
        target.numberAddSubView = Utils.findRequiredViewAsType(source, R.id.numberAddSubView, "field 'numberAddSubView'", NumberAddSubView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCartsAdapter.VHolder target = this.target;
        // The holder is taken into a local first, so its fields can be cleared after the reference
        // is dropped. Calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.imageView = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvSku = null;
        target.numberAddSubView = null;
    }
}
