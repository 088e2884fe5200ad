/*
 * Sets an activity's status bar either to a solid colour or to a black tint over content that runs
 * underneath it. Both methods clear the translucent-status flag and turn on system bar background
 * drawing, because the window only applies its status bar colour in that state. setTranslucent
 * also lays the decor view out fullscreen. It can push one view down by the status bar height, and
 * tags that view so that repeated calls add the height only once.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling for an activity's window.
 */
public class StatusBarHelper {

    /** View tag key marking a view that setTranslucent has already moved down. */
    private static final int TAG_KEY_OFFSET = -123;

    /**
     * Colours the status bar with color; the content stays below the bar.
     */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so this flag is
        // cleared before the colour is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Lets the content run under the status bar, which is tinted black with the given alpha (0
     * transparent to 255 opaque). offsetView, if not null, is moved down by the status bar height
     * (once, however often this is called) so that it is not covered.
     */
    public static void setTranslucent(Activity activity, int alpha, View offsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets the content draw under the bar. setSystemUiVisibility replaces
        // the whole flag set, so any other flags set earlier are dropped.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Alpha is clamped first. For example, 300 becomes 255 (opaque black), -5 becomes 0, and
        // 128 gives 0x80000000.
        window.setStatusBarColor(Color.argb(Math.max(0, Math.min(255, alpha)), 0, 0, 0));
        // Views whose layout params have no margins are left where they are. A view that already
        // carries the tag is skipped, which keeps the offset from doubling.
        if (offsetView != null && offsetView.getTag(TAG_KEY_OFFSET) == null
                && offsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
            // If statusBarHeight returns 0, the margin is unchanged but the tag is still set.
            params.topMargin += statusBarHeight(activity);
            offsetView.setLayoutParams(params);
            offsetView.setTag(TAG_KEY_OFFSET, true);
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when it
     * is missing, and the method then returns 0 instead of throwing.
     */
    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
