/* Stand-in for Umeng share (com.umeng.socialize.media.UMImage), which no registry serves here: a picture (here a drawable/mipmap resource) given to a share as its thumbnail; the platform text share sheet used here carries no picture, so it is only kept. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
