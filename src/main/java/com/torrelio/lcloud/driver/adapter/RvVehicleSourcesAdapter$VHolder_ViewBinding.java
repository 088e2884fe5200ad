/*
 * Connects the six TextView fields of RvVehicleSourcesAdapter.VHolder to views found by id in the
 * row view, and clears them again on unbind. The target reference is the only state the two
 * methods share. The constructor fills it, and unbind empties it. Unbind may therefore run only
 * once per binding.
 */
package com.torrelio.lcloud.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class RvVehicleSourcesAdapter$VHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
     */
    private RvVehicleSourcesAdapter.VHolder target;

    @UiThread
    public RvVehicleSourcesAdapter$VHolder_ViewBinding(RvVehicleSourcesAdapter.VHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view found is not a TextView,
        // so a layout without any of these ids fails here, when the holder is created.
        target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_fromPlace, "field 'tvFromPlace'", TextView.class);
        target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_toPlace, "field 'tvToPlace'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
        target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_carWeight, "field 'tvCarWeight'", TextView.class);
        target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_carLength, "field 'tvCarLength'", TextView.class);
        target.tvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RvVehicleSourcesAdapter.VHolder target = this.target;
        // The holder is copied to a local before the field is nulled, so its views can still be
        // cleared below. A second unbind sees null and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFromPlace = null;
        target.tvToPlace = null;
        target.tvCarType = null;
        target.tvCarWeight = null;
        target.tvCarLength = null;
        target.tvCarnum = null;
    }
}
