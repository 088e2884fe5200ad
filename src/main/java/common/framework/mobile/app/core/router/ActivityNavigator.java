/*
 * Turns a route string into a VIEW intent limited to this app's package, and starts it only when
 * one of the app's activities resolves it.
 */
package common.framework.mobile.app.core.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an in-app screen by its route path, a URI that one of the app's activities declares in an
 * intent filter (for example "driver://mall/service").
 */
public class ActivityNavigator {

    /**
     * Starts the app's activity for the route. An empty route, or one no activity of this app
     * handles, opens nothing.
     */
    public static void open(Activity activity, String routePath) {
        if (TextUtils.isEmpty(routePath)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(routePath));
        // Limiting the intent to the app's own package keeps other apps that match the same URI
        // from receiving the route.
        intent.setPackage(activity.getPackageName());
        // resolveActivity returns null when nothing matches; checking first avoids the
        // ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
