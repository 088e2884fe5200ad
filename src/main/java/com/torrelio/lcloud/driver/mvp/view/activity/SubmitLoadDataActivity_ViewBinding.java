/*
 * Connects SubmitLoadDataActivity's six view fields to their layout ids, routes clicks on four of
 * them to onViewClicked, and reverses both in unbind. Each clickable view is looked up, cast into
 * the activity field, saved in a private field and given a listener that forwards the clicked
 * view. The title and the weight field are only looked up. unbind may run once: it clears target
 * first so a repeat call throws, nulls the activity's fields, then detaches the saved listeners.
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

public class SubmitLoadDataActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private SubmitLoadDataActivity target;

    /**
     * References kept only so unbind can remove their click listeners.
     */
    private View viewIbBack;
    private View viewTvLoadingTime;
    private View viewBtnCommit;
    private View viewIvSubmitLoad;

    @UiThread
    public SubmitLoadDataActivity_ViewBinding(SubmitLoadDataActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitLoadDataActivity_ViewBinding(final SubmitLoadDataActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread runs, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The et_goods_weight view is stored as etLoadingWeight; findRequiredViewAsType throws if
        // the id is missing or the view is not an EditText.
        target.etLoadingWeight = Utils.findRequiredViewAsType(source, R.id.et_goods_weight, "field 'etLoadingWeight'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_loading_time, "field 'tvLoadingTime' and method 'onViewClicked'");
        target.tvLoadingTime = Utils.castView(view, R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
        viewTvLoadingTime = view;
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
        view = Utils.findRequiredView(source, R.id.iv_submit_load, "field 'ivSubmitLoad' and method 'onViewClicked'");
        target.ivSubmitLoad = Utils.castView(view, R.id.iv_submit_load, "field 'ivSubmitLoad'", ImageView.class);
        viewIvSubmitLoad = view;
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
        SubmitLoadDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the null check above rejects a second unbind.
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;
        target.etLoadingWeight = null;
        target.tvLoadingTime = null;
        target.btnCommit = null;
        target.ivSubmitLoad = null;

        // Listeners are removed from the saved views so those views no longer reference the
        // activity.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewTvLoadingTime.setOnClickListener(null);
        viewTvLoadingTime = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
        viewIvSubmitLoad.setOnClickListener(null);
        viewIvSubmitLoad = null;
    }
}
