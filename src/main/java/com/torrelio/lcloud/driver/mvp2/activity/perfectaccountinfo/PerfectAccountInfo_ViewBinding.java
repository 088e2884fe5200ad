/*
 * Connects PerfectAccountInfo's annotated fields to views found by id under a root view, and
 * routes taps on five of them to onViewClicked through debouncing listeners. The constructor
 * writes into the activity's fields and keeps its own references to the clickable views. unbind
 * later removes those listeners and nulls every field it set, and it may run only once per
 * binding.
 */
package com.torrelio.lcloud.driver.mvp2.activity.perfectaccountinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class PerfectAccountInfo_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PerfectAccountInfo target;

    /**
     * These references are held only so that unbind can remove the click listeners from these
     * views.
     */
    private View tvSkipView;
    private View ivEtDeleteView;
    private View ivEtEyeView;
    private View btnNextView;
    private View ivPasDelView;

    @UiThread
    public PerfectAccountInfo_ViewBinding(PerfectAccountInfo target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerfectAccountInfo_ViewBinding(final PerfectAccountInfo target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
        tvSkipView = view;
        // The debouncing listener suppresses repeated clicks that arrive in quick succession
        // before forwarding one to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The input fields have no click handler, so they are only looked up and cast to EditText.
        target.etInputAccount = Utils.findRequiredViewAsType(source, R.id.etInputAccount, "field 'etInputAccount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_et_delete, "field 'ivEtDelete' and method 'onViewClicked'");
        target.ivEtDelete = Utils.castView(view, R.id.iv_et_delete, "field 'ivEtDelete'", ImageView.class);
        ivEtDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etInputPas = Utils.findRequiredViewAsType(source, R.id.etInputPas, "field 'etInputPas'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_et_eye, "field 'ivEtEye' and method 'onViewClicked'");
        target.ivEtEye = Utils.castView(view, R.id.iv_et_eye, "field 'ivEtEye'", ImageView.class);
        ivEtEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for the field only; no listener is attached to this view.
        target.tvVCode = Utils.findRequiredViewAsType(source, R.id.tv_vCode, "field 'tvVCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivPasDel, "field 'ivPasDel' and method 'onViewClicked'");
        target.ivPasDel = Utils.castView(view, R.id.ivPasDel, "field 'ivPasDel'", ImageView.class);
        ivPasDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PerfectAccountInfo target = this.target;
        // A second call throws IllegalStateException because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkip = null;
        target.etInputAccount = null;
        target.ivEtDelete = null;
        target.etInputPas = null;
        target.ivEtEye = null;
        target.btnNext = null;
        target.tvVCode = null;
        target.ivPasDel = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer hold it.
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
        ivEtDeleteView.setOnClickListener(null);
        ivEtDeleteView = null;
        ivEtEyeView.setOnClickListener(null);
        ivEtEyeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        ivPasDelView.setOnClickListener(null);
        ivPasDelView = null;
    }
}
