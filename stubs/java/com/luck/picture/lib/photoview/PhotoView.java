/* Stand-in for PictureSelector 2.x (com.luck.picture.lib.photoview.PhotoView), which no registry serves here: the picture view used in layouts; a plain android.widget.ImageView (no pinch zoom; callers use only ImageView's own members). */
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
