/*
 * Screen metrics and unit conversions read from a DisplayMetrics captured by init. It also has
 * helpers that force a Resources object back to font scale 1 and, on API 23 and later, to the
 * display's initial density read by reflection. init must run before any getter or conversion,
 * since those calls read the static field it sets.
 */
package app.map.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.lang.reflect.Method;

/**
 * 屏幕相关工具类
 */

public class ScreenUtils {

    /**
     * Set only by init and null until then.
     */
    private static DisplayMetrics displayMetrics;

    //取整时用于四舍五入的偏移量
    private static final float HALF_PIXEL = 0.5f;

    public static void init(Context context){
        displayMetrics = context.getResources().getDisplayMetrics();
    }
    /**
     * 屏幕像素密度
     */
    public static float getDensity(){
        return displayMetrics.density;
    }

    /**
     * 屏幕高度
     */
    public static int getScreenHeight(){
        return displayMetrics.heightPixels;
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(){
        return displayMetrics.widthPixels;
    }
    /**
     * dp转px
     */
    public static int dp2px(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5 = 28 px.
        return (int) (dp * displayMetrics.density + HALF_PIXEL);
    }

    /**
     * px转dp
     */
    public static int px2dp(int px) {
        return (int) (px / displayMetrics.density + HALF_PIXEL);
    }

    /**
     * px转sp
     */
    public static int px2sp(int px) {
        return (int) (px / displayMetrics.scaledDensity + HALF_PIXEL);
    }

    /**
     * sp转px
     */
    public static int sp2px(int sp) {
        // No rounding offset is added here, so the result is truncated: 10 sp at scaled density
        // 2.75 gives 27.
        return (int) (sp * displayMetrics.scaledDensity);
    }

    public static float dpToPx(float dp){
        // Returns a float that already includes the 0.5 offset, so 1 dp at density 2 gives 2.5.
        return dp * displayMetrics.density + 0.5f;
    }


    /**
     * 重置字体及界面缩放对界面造成的影响
     */
    public static Resources resetFontScale(Resources res) {
        // Forces fontScale back to 1. On API 23 and later it also resets densityDpi to the
        // display's initial value when that value can be read. Exceptions are only printed, and res is returned in every case.
        try {
            Configuration configuration = res.getConfiguration();
            int initDensityDpi;
            if (Build.VERSION.SDK_INT >= 23) {
                //字体缩放值是否不为1
                if (res.getConfiguration().fontScale != 1.0f) {
                    //修正为1
                    configuration.fontScale = 1.0f;
                }
                //修正densityDpi
                initDensityDpi = getInitialDensityDpi();
                // A result of -1 from failed reflection leaves densityDpi as it was, while the
                // font-scale change still applies.
                if (initDensityDpi > 0) {
                    configuration.densityDpi = initDensityDpi;
                }
                // On this branch updateConfiguration runs even when nothing was changed.
                res.updateConfiguration(configuration, res.getDisplayMetrics());
            } else {
                //字体缩放值是否不为1
                if (res.getConfiguration().fontScale != 1.0f) {
                    //修正为1
                    configuration.fontScale = 1.0f;
                    // Before API 23 the configuration is written back only when the font scale
                    // needed resetting.
                    res.updateConfiguration(configuration, res.getDisplayMetrics());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 通过反射获取屏幕初始的densityDpi，失败时返回-1
     */
    public static int getInitialDensityDpi() {
        Class windowManagerGlobalClass;
        try {
            windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getWindowManagerServiceMethod = windowManagerGlobalClass.getMethod("getWindowManagerService");
            getWindowManagerServiceMethod.setAccessible(true);
            // getWindowManagerService is static, so the object passed to invoke is ignored.
            Object windowManagerService = getWindowManagerServiceMethod.invoke(windowManagerGlobalClass);
            Method getInitialDisplayDensityMethod = windowManagerService.getClass().getMethod("getInitialDisplayDensity", int.class);
            getInitialDisplayDensityMethod.setAccessible(true);
            // Asks for the initial density of display 0, the default display; a failure at any
            // step lands in the catch and yields -1.
            return (Integer) getInitialDisplayDensityMethod.invoke(windowManagerService, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


}
