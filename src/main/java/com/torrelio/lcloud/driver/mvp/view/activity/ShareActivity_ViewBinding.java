/*
 * Connects ShareActivity's layout to its fields and its click handling, and undoes both on unbind.
 * The constructor looks up each view by id under a source view and stores it in the activity's
 * field. For the three clickable views it also keeps a private reference and installs a listener
 * that forwards the clicked view to target.onViewClicked. unbind may run once: it clears the
 * target first, nulls the activity's fields, then detaches and drops the saved click views.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrelio.lcloud.driver.R;

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
     * call.
     */
    private ShareActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View viewTvTitleShare;
    private View viewIbBack;
    private View viewBtnShare;

    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // The tv_title_share TextView is stored in btnShare and also acts as a click target; the
        // description strings only appear in the exception findRequiredView raises when an id is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_title_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.tv_title_share, "field 'btnShare'", TextView.class);
        viewTvTitleShare = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread runs, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare1' and method 'onViewClicked'");
        target.btnShare1 = Utils.castView(view, R.id.btn_share, "field 'btnShare1'", Button.class);
        viewBtnShare = view;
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
        ShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.btnShare = null;
        target.ibBack = null;
        target.tvTitle = null;
        target.btnShare1 = null;

        viewTvTitleShare.setOnClickListener(null);
        viewTvTitleShare = null;
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
    }
}
