/*
 * Binds Tab2Fragment's view fields to the views in its layout and clears them again. The
 * constructor looks up each view by id and stores it in the fragment's package-private fields.
 * unbind may run only once; afterwards those fields are null.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
    private Tab2Fragment target;

    @UiThread
    public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
        this.target = target;

        target.recycleViewLeft = Utils.findRequiredViewAsType(source, R.id.recycleViewLeft, "field 'recycleViewLeft'", RecyclerView.class);
        target.recycleViewRight = Utils.findRequiredViewAsType(source, R.id.recycleViewRight, "field 'recycleViewRight'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // nulling the fields again.
        Tab2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views, so they can be
        // collected once the view hierarchy is gone.
        target.recycleViewLeft = null;
        target.recycleViewRight = null;
        target.toolbar = null;
        target.llContent = null;
        target.progressBar = null;
        target.btnReset = null;
    }
}
