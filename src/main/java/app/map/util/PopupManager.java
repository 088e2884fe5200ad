/*
 * Keeps the current permission tip in a static field, so any screen can replace or close it
 * without holding its own reference.
 */
package app.map.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import app.ui.dialog.PermissionTipDialog;

/**
 * Shows one permission tip at the top of a screen while a permission request is pending. Only one
 * tip is up at a time: show replaces the previous one and dismiss closes it.
 */
public class PopupManager {

    private static PermissionTipDialog tipDialog;

    /**
     * Shows the text at the top of the activity's window. A finishing activity gets no tip.
     */
    public static void show(Activity activity, String content) {
        // The old tip is closed first, so even a call that shows nothing leaves no earlier tip on
        // screen.
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The decor view is the root of the window and serves as the anchor for placing the tip at
        // the top edge with no offset.
        View decorView = activity.getWindow().getDecorView();
        tipDialog = new PermissionTipDialog(activity, content);
        tipDialog.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }

    /**
     * Closes the tip, if one is showing. Safe to call more than once.
     */
    public static void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
    }
}
