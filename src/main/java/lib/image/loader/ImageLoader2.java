/*
 * Thin entry points that pass a context or a support fragment to Glide and return its
 * RequestManager for chaining.
 */
package lib.image.loader;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Image loading through Glide: with(...).load(url or drawable id), optionally .apply(ImageOptions),
 * then .into(imageView). A request started with an activity or fragment follows its lifecycle.
 */
public class ImageLoader2 {

    /**
     * With an application context, requests are tied to the application rather than to a screen.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }
}
