/*
 * Popup that shows a permission tip text, stretched to full width and as tall as its content. The
 * constructor sets the text once from the given string. The show and dismiss overrides only
 * forward to AnchoredPopupWindow, so placement depends on which show method the caller uses.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.AnchoredPopupWindow;

public class PermissionTipDialog extends AnchoredPopupWindow {

    private Context context;

    //相应的内容框
    private final TextView contentView;

    /**
     * @param context 上下文
     * @param content 内容
     */
    public PermissionTipDialog(Context context, String content) {
        super(context);
        this.context = context;

        //设置弹出窗口的View
        View view = View.inflate(context, R.layout.permissiontop_pop_dialog, null);
        this.setContentView(view);
        //设置弹出窗口的宽和高
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗口可点击
        this.setFocusable(true);
        // Being focusable and outside-touchable with a background set lets a touch outside the
        // popup close it. The ColorDrawable has zero alpha, so no background colour shows around
        // the layout.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置PopupWindow的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体外部可点击
        this.setOutsideTouchable(true);

        //获取相应的内容控件
        contentView = (TextView) view.findViewById(R.id.id_permission_content_tv);
        contentView.setText(content);

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
