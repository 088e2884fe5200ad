/* Stand-in for banner 1.4 (com.youth.banner.loader.ImageLoader), which no registry serves here: the abstract loader a Banner hands each image to; subclasses draw the given image into the given ImageView. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Draws {@code path} (a URL, a resource, a Drawable, ... whatever the subclass understands) into {@code imageView}. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
