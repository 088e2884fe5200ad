/*
 * Wraps an already inflated view in a dialog styled by CommonBottomDialogStyle, with width and
 * position chosen through the Builder's flags. The Builder inflates the layout itself, so a caller
 * can look up and wire its views with getView before create passes that same View instance to the
 * dialog. The constructor is private, which leaves the Builder as the only way to build one.
 */
package com.torrelio.lcloud.driver.mall.view.pwdedittext.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torrelio.lcloud.driver.R;

/**
 * Dialog around a layout of the caller's, built with PasswordDialog.Builder: the pay password pad
 * of the payment screen and the vehicle picker of the freight screen.
 */
public class PasswordDialog extends Dialog {

    private PasswordDialog(Context context, View contentView, boolean fullWidth, boolean fromBottom) {
        super(context, R.style.CommonBottomDialogStyle);
        setContentView(contentView);
        Window window = getWindow();
        // The theme's padding is removed so a full-width dialog really reaches both edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        if (fullWidth) {
            // Only the width is forced. Without fullWidth the window keeps the size the style
            // gives it, and the height always follows the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (fromBottom) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * setContentView must come first: getView and create work on the inflated layout.
     */
    public static class Builder {
        private Context context;
        private View contentView;
        private boolean fullWidth;
        private boolean fromBottom;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutId) {
            // Inflated with no parent, so the root's layout params are dropped and the dialog
            // window sizes it instead. Calling this again replaces the view that getView searches
            // and create uses.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        /**
         * The dialog spans the screen width.
         */
        public Builder fullWidth() {
            fullWidth = true;
            return this;
        }

        /**
         * The dialog sits at the bottom of the screen.
         */
        public Builder fromBottom() {
            fromBottom = true;
            return this;
        }

        /**
         * A view of the content layout, the same one the created dialog shows.
         */
        public View getView(int viewId) {
            // Throws NullPointerException if setContentView has not run yet, because contentView
            // is still null.
            return contentView.findViewById(viewId);
        }

        public PasswordDialog create() {
            return new PasswordDialog(context, contentView, fullWidth, fromBottom);
        }
    }
}
