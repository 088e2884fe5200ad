/* Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel), which no registry serves here: the options chain after openGallery; forResult starts the platform's image picker (Intent.ACTION_GET_CONTENT, image/*) for the request code. The compress options are taken but the picked file is not re-encoded. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {

    private final Activity activity;
    private int maxSelectNum = 9;
    private int selectionMode = 2; // several pictures unless told SINGLE

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Accepted; the stand-in hands back the picked file as it is. */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    /** Accepted; the stand-in hands back the picked file as it is. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    /** Accepted; the stand-in hands back the picked file as it is. */
    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only "one or many" reaches the picker, and the platform's multi-select has no count
        // limit, so maxSelectNum is not enforced here the way PictureSelector's own gallery
        // enforces it.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != PictureConfig.SINGLE && maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
