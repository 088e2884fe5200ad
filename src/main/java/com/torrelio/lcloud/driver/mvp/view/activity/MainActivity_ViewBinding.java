/*
 * Wires MainActivity's annotated view fields to the views with matching ids and clears them again.
 * The one-argument constructor looks the views up in the activity's decor view. Each lookup throws
 * if the id is missing or the view has a different type, so the layout must contain all eight
 * views.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
        target.mRbService = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'mRbService'", RadioButton.class);
        target.mRbFindGoods = Utils.findRequiredViewAsType(source, R.id.rb_find_goods, "field 'mRbFindGoods'", RadioButton.class);
        target.mRbWaybill = Utils.findRequiredViewAsType(source, R.id.rb_waybill, "field 'mRbWaybill'", RadioButton.class);
        target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'mRbMine'", RadioButton.class);
        target.mRgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRgMain'", RadioGroup.class);
        target.llShop = Utils.findRequiredViewAsType(source, R.id.llShop, "field 'llShop'", LinearLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // target is nulled before the fields, so unbind works only once and a second call throws
        // IllegalStateException. After it runs, the activity's view fields are null and must not
        // be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlMain = null;
        target.mRbService = null;
        target.mRbFindGoods = null;
        target.mRbWaybill = null;
        target.mRbMine = null;
        target.mRgMain = null;
        target.llShop = null;
        target.linearLayout = null;
    }
}
