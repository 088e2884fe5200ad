/*
 * Static helpers that hide, show or toggle the soft keyboard through InputMethodManager and test
 * whether a touch falls outside an EditText. Hiding needs a view attached to a window, because its
 * window token addresses the request; without one, nothing happens. A static flag holds keyboard
 * visibility, but only its setter changes it.
 */
package app.map.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils2 {

    /**
     * Shared by the whole process and changed only through setSoftInputShown.
     */
    private static boolean softInputShown = false;

    public static boolean isSoftInputShown() {
        return softInputShown;
    }

    public static void setSoftInputShown(boolean softInputShown) {
        KeyboardUtils2.softInputShown = softInputShown;
    }


    /**
     * 点击屏幕，判断是否 需要隐藏键盘
     */
    public static boolean isTouchOutsideEditText(View view, MotionEvent event) {
        boolean isOutside = false;
        if (view != null && view instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Bounds are the view's window location plus its size, compared with strict
            // inequalities, so a touch exactly on an edge counts as outside; a null or
            // non-EditText view always gives false.
            isOutside = !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return isOutside;
    }
    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(View view) {
        if (view == null){
            return;
        }

        // A view that is not attached to a window has no token, and then nothing is hidden.
        IBinder token = view.getWindowToken();

        if (token != null) {
            InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, 0);
        }
    }
    /**
     * 隐藏键盘
     * @param activity
     */
    public static void hideSoftInputForFocus(Activity activity) {
        // When nothing has focus, getCurrentFocus gives null and hideSoftInput returns without
        // acting.
        hideSoftInput(activity.getCurrentFocus());
    }
    /**
     * 切换软键盘的显示状态
     */


    public static void toggleSoftInput2(Activity activity) {
        try{
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flips the keyboard between shown and hidden, whatever its current state; any
            // exception is ignored.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }catch (Exception e){

        }

    }


    /**
     * 显示软键盘
     */
    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 强制显示键盘
        boolean shown = imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        // toggleSoftInput requests display only when showSoftInput did not accept the request.
        if (!shown) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    /**
     * 隐藏键盘
     * @param activity
     */

    public static void hideSoftInputIfActive(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // When no view has focus, the token lookup throws, and the empty catch turns that into
            // a silent no-op.
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().
                        getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {

        }
    }

}
