/*
 * A titleless Dialog that inflates a layout resource and fixes its window to a given size,
 * gravity, animation and transparent background. It can be cancelled with back or an outside tap.
 * Its theme comes from the context's dialogStyle attribute when that can be read.
 */
package com.torrelio.lcloud.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.torrelio.lcloud.driver.R;

/**
 * 自定义dialog
 */
public class SizedDialog extends Dialog {
    public SizedDialog(final Context context, final int windowId) {
        this(context, windowId, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reads R.attr.dialogStyle through the AppTheme_style styleable and returns its resource id.
     * If the attribute is unset the id is 0, which leaves Dialog to choose its default theme.
     * R.style.Dialog_Standard is used only when the theme or the array is null.
     */
    private static int resolveDialogTheme(final Context context) {
        final Resources.Theme theme = context.getTheme();
        if (theme != null) {
            final TypedArray ta = theme.obtainStyledAttributes(R.attr.dialogStyle, app.base.lib.core.R.styleable.AppTheme_style);
            if (ta != null) {
                return ta.getResourceId(0, 0);
            }
        }
        return R.style.Dialog_Standard;
    }

    public SizedDialog(final Context context, final int windowId, final int width, final int height) {
        this(context, windowId, width, height, Gravity.CENTER);
    }

    public SizedDialog(final Context context, final int windowId, final int width, final int height, final int gravity) {
        super(context, resolveDialogTheme(context));
        // Must come before setContentView, because the platform rejects window feature requests
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(windowId);


        final Window window = getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.DialogMoveAnimation);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Width and height take pixel sizes or LayoutParams constants. The shorter constructors
        // pass WRAP_CONTENT and CENTER.
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;


        window.setAttributes(lp);

        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

    }


}
