/*
 * Reads the channel string from the application's manifest meta-data through the PackageManager,
 * and falls back to an empty string so callers never get null.
 */
package app.core.common.framework.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道工具类. The distribution channel is the "UMENG_CHANNEL" meta-data of the application in the
 * manifest (the name the Umeng analytics reads it under).
 */
public class ChannelUtil {

    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    /**
     * The channel name, for example "Huawei"; "" when the manifest names none.
     */
    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is needed for metaData to be filled in; without the flag the bundle is
            // not loaded.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // The value is read as an Object and turned into text with toString, so a value
                // that the manifest parses as a number still yields a string.
                Object channel = info.metaData.get(CHANNEL_KEY);
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the running app's own package; a failure is only logged, and the
            // method falls through to the empty string.
            e.printStackTrace();
        }
        return "";
    }
}
