/*
 * Binds the views of an OilToCRechargeFragment layout into the fragment's fields and routes clicks
 * on btnNext to onViewClicked. The constructor looks up each view in the source hierarchy by id
 * and fails if one is missing. unbind clears the fields and the click listener so the fragment no
 * longer holds the views.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.oil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class OilToCRechargeFragment_ViewBinding implements Unbinder {
    private OilToCRechargeFragment target;

    /**
     * Kept apart from the fragment's btnNext field, so unbind can still remove the listener from
     * the same view after that field has been nulled.
     */
    private View btnNextView;

    @UiThread
    public OilToCRechargeFragment_ViewBinding(final OilToCRechargeFragment target, View source) {
        this.target = target;

        target.tvUseCarNo = Utils.findRequiredViewAsType(source, R.id.tvUseCarNo, "field 'tvUseCarNo'", TextView.class);
        target.tvUseAmount = Utils.findRequiredViewAsType(source, R.id.tvUseAmount, "field 'tvUseAmount'", TextView.class);
        // btnNext is first fetched as a plain View because it serves both the typed field and the
        // click listener, and the error text names both bindings.
        View view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llOilToCRecharge = Utils.findRequiredViewAsType(source, R.id.llOilToCRecharge, "field 'llOilToCRecharge'", RelativeLayout.class);
        target.tvUseName = Utils.findRequiredViewAsType(source, R.id.tvUseName, "field 'tvUseName'", TextView.class);
        target.tvUseMob = Utils.findRequiredViewAsType(source, R.id.tvUseMob, "field 'tvUseMob'", TextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OilToCRechargeFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws IllegalStateException
        // instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvUseCarNo = null;
        target.tvUseAmount = null;
        target.btnNext = null;
        target.llOilToCRecharge = null;
        target.tvUseName = null;
        target.tvUseMob = null;
        target.spinner = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
