/* Stand-in for Umeng share (com.umeng.socialize.ShareAction), which no registry serves here: open() hands the share to the platform share sheet (an Intent.ACTION_SEND text/plain chooser started for result) with the web link's title as subject and, as text, the given text (or else the link's description) followed by the link's URL; the listener gets onStart(MORE), then onError if no sheet can be opened, otherwise the outcome via UMShareAPI.onActivityResult. The display list is not applied: the platform sheet lists what the device offers. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private String text;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /**
     * The list is ignored here, whereas Umeng's open() shows its own share board offering just
     * these platforms.
     */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        StringBuilder body = new StringBuilder();
        String subject = null;
        if (!TextUtils.isEmpty(text)) {
            body.append(text);
        }
        if (web != null) {
            subject = web.getTitle();
            if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(web.getDescription())) {
                body.append(web.getDescription());
            }
            if (!TextUtils.isEmpty(web.toUrl())) {
                if (body.length() > 0 && body.charAt(body.length() - 1) != '\n' && body.charAt(body.length() - 1) != ':') {
                    body.append('\n');
                }
                body.append(web.toUrl());
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (subject != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        send.putExtra(Intent.EXTRA_TEXT, body.toString());

        if (listener != null) {
            listener.onStart(SHARE_MEDIA.MORE);
        }
        UMShareAPI.get(activity).expectResult(listener);
        try {
            activity.startActivityForResult(Intent.createChooser(send, subject), UMShareAPI.REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            UMShareAPI.get(activity).expectResult(null);
            if (listener != null) {
                listener.onError(SHARE_MEDIA.MORE, e);
            }
        }
    }
}
