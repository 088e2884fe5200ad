/*
 * Shows a backend message as a toast and skips empty text.
 */
package app.util.common.message;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Shows a message from the backend to the user.
 */
public class MessageUtil {

    /**
     * Shows the message as a short toast. A null or empty message shows nothing.
     */
    public static void handle(String message) {
        // Both null and "" return here, so no blank toast is shown.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.showShort(message);
    }
}
