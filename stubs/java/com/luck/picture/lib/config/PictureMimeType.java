/* Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureMimeType), which no registry serves here: the media-kind value for images that openGallery takes. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
