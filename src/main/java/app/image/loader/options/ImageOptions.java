/*
 * Glide RequestOptions subclass that gives ImageLoader2 callers a factory building options from a
 * single bitmap transformation.
 */
package app.image.loader.options;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Options for an ImageLoader2 request: Glide's RequestOptions, passed to apply(..).
 */
public class ImageOptions extends RequestOptions {

    /**
     * Options that apply transformation (e.g. Glide's RoundedCorners) to the loaded bitmap.
     */
    public static ImageOptions bitmapTransform(Transformation<Bitmap> transformation) {
        // A fresh instance, so the options from each call carry only this transformation.
        ImageOptions options = new ImageOptions();
        options.transform(transformation);
        return options;
    }
}
