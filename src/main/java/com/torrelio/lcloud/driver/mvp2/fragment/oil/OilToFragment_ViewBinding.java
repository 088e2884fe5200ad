/*
 * Binds the radio buttons, radio group and frame of an OilToFragment layout into its fields by id,
 * failing on any missing view; unbind nulls those fields again.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OilToFragment_ViewBinding implements Unbinder {
    private OilToFragment target;

    @UiThread
    public OilToFragment_ViewBinding(OilToFragment target, View source) {
        // The target is kept so that unbind can reach the same fragment's fields.
        this.target = target;

        target.rbBtn1 = Utils.findRequiredViewAsType(source, R.id.rbBtn1, "field 'rbBtn1'", RadioButton.class);
        target.rbBtn2 = Utils.findRequiredViewAsType(source, R.id.rbBtn2, "field 'rbBtn2'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.flFrame = Utils.findRequiredViewAsType(source, R.id.flFrame, "field 'flFrame'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OilToFragment target = this.target;
        // target is nulled on the first call, so a repeated unbind throws IllegalStateException
        // instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rbBtn1 = null;
        target.rbBtn2 = null;
        target.radioGroup = null;
        target.flFrame = null;
    }
}
