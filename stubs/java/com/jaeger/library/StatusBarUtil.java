/* Stand-in for StatusBarUtil 1.x (com.jaeger.library.StatusBarUtil), which no registry serves here: setColor(Activity, color, statusBarAlpha) sets the window's status bar colour (Window.setStatusBarColor) to the colour darkened by a black layer of the given alpha (0-255). */
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        float keep = 1f - Math.max(0, Math.min(255, statusBarAlpha)) / 255f;
        int red = (int) (Color.red(color) * keep + 0.5f);
        int green = (int) (Color.green(color) * keep + 0.5f);
        int blue = (int) (Color.blue(color) * keep + 0.5f);
        // Only the bar colour is set here, while StatusBarUtil also makes the content's root view
        // fit system windows.
        window.setStatusBarColor(Color.rgb(red, green, blue));
    }
}
