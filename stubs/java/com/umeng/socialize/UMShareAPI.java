/* Stand-in for Umeng share (com.umeng.socialize.UMShareAPI), which no registry serves here: holds the listener of the share sheet a ShareAction opened; the activity's onActivityResult, passed on here, ends that share: RESULT_OK -> onResult(MORE), anything else -> onCancel(MORE). */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** Request code of the share sheet started by ShareAction.open(). */
    static final int REQUEST_CODE = 0x554D;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareListener pending;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    void expectResult(UMShareListener listener) {
        pending = listener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        UMShareListener listener = pending;
        pending = null;
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(SHARE_MEDIA.MORE);
        } else {
            listener.onCancel(SHARE_MEDIA.MORE);
        }
    }
}
