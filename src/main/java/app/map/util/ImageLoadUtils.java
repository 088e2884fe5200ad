/*
 * Wraps Glide requests that show one drawable resource as placeholder while loading, as fallback
 * when the source is null and as the error image. One variant scales the image to fit inside the
 * view; the other rounds its corners.
 */
package app.map.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoadUtils {

    /**
     * 加载普通图片
     */
    public static void loadImage(Context context, Object data, int resid, ImageView view){
        RequestOptions option = new RequestOptions()
                .placeholder(resid)
                .fallback(resid)
                .error(resid)
                .centerInside();

        Glide.with(context).load(data).apply(option).into(view);
    }

    /**
     * 加载带变换效果的图片
     */
    public static void loadTransformedImage(Context context, String url, int resid, ImageView view, int corner){
        new RequestOptions();
        // corner is the rounding radius in pixels given to RoundedCorners; unlike loadImage, no
        // centerInside step is applied.
        RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(corner))
                .placeholder(resid)
                .fallback(resid)
                .error(resid);

        Glide.with(context).load(url).apply(option).into(view);
    }
}
