package app.map.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.q.c.w;

public class ImageLoadUtils {

    /**
     * 加载普通图片
     */
    public static void loadImage(Context context, Object data, int resid, ImageView view){
        // The same resid is passed to all three option setters.
        d.e.a.v.g_2 option = new d.e.a.v.g_2()
                .e(resid)
                .c(resid)
                .b(resid)
                .c();

        d.e.a.d_2.f(context).a(data).a(option).a(view);
    }

    /**
     * 加载带变换效果的图片
     */
    public static void loadTransformedImage(Context context, String url, int resid, ImageView view, int corner){
        new d.e.a.v.g_2();
        // corner goes to w's constructor. resid is passed to the same three setters as in
        // loadImage.
        d.e.a.v.g_2 option = d.e.a.v.g_2.c(new w(corner))
                .e(resid)
                .c(resid)
                .b(resid);

        d.e.a.d_2.f(context).a(url).a(option).a(view);
    }
}
