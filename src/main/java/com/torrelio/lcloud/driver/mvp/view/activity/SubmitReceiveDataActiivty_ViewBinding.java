/*
 * Connects SubmitReceiveDataActiivty's six view fields to their layout ids and reverses that in
 * unbind. Clicks on the back button, time label, commit button and photo view go to onViewClicked.
 * Each of those clickable views is looked up, cast into the activity field, saved privately and
 * given a forwarding listener. The title and weight field are only looked up and cast. unbind
 * clears target before anything else, then nulls the activity's fields and detaches the saved
 * listeners.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class SubmitReceiveDataActiivty_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeat call.
     */
    private SubmitReceiveDataActiivty target;

    /**
     * Saved only so unbind can detach their click listeners.
     */
    private View viewIbBack;
    private View viewTvReceiveTime;
    private View viewBtnCommit;
    private View viewIvSubmitReceive;

    @UiThread
    public SubmitReceiveDataActiivty_ViewBinding(SubmitReceiveDataActiivty actiivty) {
        // Takes the activity's decor view as the search root, so all ids must exist in its window.
        this(actiivty, actiivty.getWindow().getDecorView());
    }

    @UiThread
    public SubmitReceiveDataActiivty_ViewBinding(final SubmitReceiveDataActiivty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread runs, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The weight and title views get no listener; findRequiredViewAsType throws if an id is
        // missing or has the wrong view type.
        target.etReceiveWeight = Utils.findRequiredViewAsType(source, R.id.et_receive_weight, "field 'etReceiveWeight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_receive_time, "field 'tvReceiveTime' and method 'onViewClicked'");
        target.tvReceiveTime = Utils.castView(view, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
        viewTvReceiveTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_submit_receive, "field 'ivSubmitReceive' and method 'onViewClicked'");
        target.ivSubmitReceive = Utils.castView(view, R.id.iv_submit_receive, "field 'ivSubmitReceive'", ImageView.class);
        viewIvSubmitReceive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitReceiveDataActiivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the null check above makes a second unbind throw.
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.etReceiveWeight = null;
        target.tvReceiveTime = null;
        target.btnCommit = null;
        target.ivSubmitReceive = null;

        // Removing each listener drops that listener's reference to the activity.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewTvReceiveTime.setOnClickListener(null);
        viewTvReceiveTime = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
        viewIvSubmitReceive.setOnClickListener(null);
        viewIvSubmitReceive = null;
    }
}
