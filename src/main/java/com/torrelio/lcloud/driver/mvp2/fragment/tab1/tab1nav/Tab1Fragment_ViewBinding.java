/*
 * Binds Tab1Fragment's view fields to the views in its layout and clears them again. The
 * constructor looks up each view by id and stores it in the fragment's package-private fields.
 * unbind may run only once; afterwards those fields are null.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.tab1nav;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class Tab1Fragment_ViewBinding implements Unbinder {
    private Tab1Fragment target;

    @UiThread
    public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.imageButton = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'imageButton'", ImageButton.class);
        target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // nulling the fields again.
        Tab1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views, so they can be
        // collected once the view hierarchy is gone.
        target.tablayout = null;
        target.viewPager = null;
        target.llContent = null;
        target.progressBar = null;
        target.imageButton = null;
        target.btnReset = null;
    }
}
