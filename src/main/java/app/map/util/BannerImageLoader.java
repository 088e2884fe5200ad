/*
 * Hands each banner page's image to ImageLoadUtils, which loads it with Glide and shows one local
 * drawable while loading, when the path is null and when loading fails.
 */
package app.map.util;

import android.content.Context;
import android.widget.ImageView;

import com.torrelio.lcloud.driver.R;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoadUtils.loadImage(context, path, R.drawable.icon_lzz_320, imageView);
    }
}
