/*
 * A PopupWindow that sizes itself to its content and places itself directly above or below an
 * anchor view. The public entry points only choose a width (often the anchor's measured width) and
 * a height cap. They then delegate to one of three sizing methods. Each of those measures the
 * content view at an exact width and an at-most height, fixes the window to the measured size, and
 * calls showAsDropDown with computed offsets. A content view must be set, and the anchor must
 * already be laid out, before any show method runs, because both are measured or read here.
 */
package com.torrelio.lcloud.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import app.map.util.ScreenUtils;

public class AnchoredPopupWindow extends PopupWindow {
    public AnchoredPopupWindow() {
        super();
    }

    public AnchoredPopupWindow(View contentView) {
        super(contentView);
    }

    public AnchoredPopupWindow(int width, int height) {
        super(width, height);
    }

    public AnchoredPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public AnchoredPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public AnchoredPopupWindow(Context context) {
        super(context);
    }

    public AnchoredPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchoredPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 依附于指定控件的向上弹出
     * @param anchor 锚点
     * @param offset 偏移量
     */
    public void showDropDown(View anchor, int offset) {
        // Passes a cap of 0, so the default screen-based cap applies, and the popup ends up above
        // the anchor, matched to its width, through showAboveSized.
        showAboveMatchAnchor(anchor, offset, 0);
    }

    /**
     * 依附于指定控件的向上弹出
     * @param anchor 锚点
     * @param offset 偏移量
     * @param maxHeight 最大高度, 如果超过这个高度, 列表会出现滚动
     */
    public void showAboveMatchAnchor(View anchor, int offset, int maxHeight) {
        // getMeasuredWidth is 0 if the anchor has not been laid out yet, which would give a
        // zero-wide popup.
        int width = anchor.getMeasuredWidth();
        showAboveSized(anchor, offset, width, maxHeight);
    }

    /**
     * 依附于指定控件的向下弹出
     * @param anchor 锚点
     * @param offset 偏移量
     */
    public void showDropDownMatchAnchor(View anchor, int offset) {
        // A cap of 0 makes showDropDownSized fall back to its screen-based default.
        showDropDownMatchAnchorLimited(anchor, offset, 0);
    }

    /**
     * 依附于指定控件的向下弹出
     * @param anchor 锚点
     * @param offset 偏移量
     * @param maxHeight 最大高度, 如果超过这个高度, 列表会出现滚动
     */
    public void showDropDownMatchAnchorLimited(View anchor, int offset, int maxHeight) {
        int width = anchor.getMeasuredWidth();
        showDropDownSized(anchor, offset, width, maxHeight);
    }

    public void showDropDownWithWidth(View anchor, int offset, int width) {
        // Delegates to the above-and-centered placement with the default cap, so the popup appears
        // over the anchor at the given width.
        showAboveCentered(anchor, offset, width, 0);
    }

    /**
     * 依附于指定控件的向下弹出
     * @param anchor 锚点
     * @param offset 偏移量
     * @param width 指定宽度
     * @param maxHeight 最大高度, 如果超过这个高度, 列表会出现滚动
     */
    public void showDropDownSized(View anchor, int offset, int width, int maxHeight) {
        // A cap of zero or less means the caller set no limit, so the cap becomes the screen
        // height minus ScreenUtils.dp2px(100). For example, if those return 1920 and 300, the
        // content may be at most 1620 tall.
        if (maxHeight <= 0) {
            maxHeight = ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(100);
        }
        // EXACTLY pins the content to the requested width. AT_MOST lets it report any height up to
        // the cap, so a long list reports the cap and scrolls inside it.
        getContentView().measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(maxHeight,
                View.MeasureSpec.AT_MOST));
        //宽高设置
        setWidth(width);
        // The window height is whatever the content measured, so a short list gives a short popup
        // rather than one stretched to the cap.
        setHeight(getContentView().getMeasuredHeight());
        //显示位置
        showAsDropDown(anchor, 0, offset);
    }

    /**
     * 依附于指定锚点控件上方水平居中显示
     * @param anchor 锚点
     * @param offset 偏移量
     * @param width 指定宽度
     * @param maxHeight 限定的最大值, 如果弹出框高度超过这个值, 会出现滚动
     */
    public void showAboveCentered(View anchor, int offset, int width, int maxHeight){
        if (maxHeight <= 0) {
            maxHeight = ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(100);
        }
        getContentView().measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        int height = getContentView().getMeasuredHeight();
        int anchorViewWidth = anchor.getMeasuredWidth();
        // showAsDropDown measures from the anchor's bottom edge. Moving up by the anchor height
        // plus the popup height therefore puts the popup's bottom on the anchor's top. With an
        // anchor 120 tall and a popup 300 tall, the y offset is -420 plus offset, and a positive
        // offset pushes the popup down over the anchor.
        int anchorViewHeight = anchor.getMeasuredHeight();
        // Half the width difference centres the popup on the anchor. An anchor 400 wide and a
        // popup 300 wide give 50. A popup wider than the anchor gives a negative shift: a width of
        // 600 gives -100.
        int xOffset = (anchorViewWidth - width) / 2;
        //宽高设置
        setWidth(width);
        setHeight(height);
        //显示位置
        showAsDropDown(anchor, xOffset, -(anchorViewHeight + height) + offset);
    }

    /**
     * 依附于指定锚点控件上方显示
     * @param anchor 锚点
     * @param offset 偏移量
     * @param width 指定宽度
     * @param maxHeight 限定的最大值, 如果弹出框高度超过这个值, 会出现滚动
     */
    public void showAboveSized(View anchor, int offset, int width, int maxHeight){
        if (maxHeight <= 0) {
            maxHeight = ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(100);
        }
        getContentView().measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        int height = getContentView().getMeasuredHeight();
        int anchorViewHeight = anchor.getMeasuredHeight();
        // Same upward shift as showAboveCentered, but with left edges aligned. An anchor 100 tall
        // and content 250 tall give -350 before offset is added.
        int realOffset = -(anchorViewHeight + height);
        //宽高设置
        setWidth(width);
        setHeight(height);
        //显示位置
        showAsDropDown(anchor, 0, realOffset + offset);
    }


}
