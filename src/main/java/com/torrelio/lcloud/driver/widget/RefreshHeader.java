package com.torrelio.lcloud.driver.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.f0;
import android.support.annotation.k;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrelio.lcloud.driver.R;
import com.scwang.smartrefresh.layout.c.h_2;
import com.scwang.smartrefresh.layout.c.i_2;

/**
 * Header with status text. Every constructor calls initView, so the child views exist whichever
 * constructor the inflater uses.
 */
@SuppressLint("RestrictedApi")
public class RefreshHeader extends LinearLayout implements com.scwang.smartrefresh.layout.c.f_2 {

    private TextView statusText;
    private ProgressBar progressBar;

    public RefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);

        // Inflated with a null parent, so layout_ attributes on the root of my_refresh are
        // ignored. The child gets this layout's default params when it is added.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.my_refresh, null);
        progressBar = (ProgressBar) contentView.findViewById(R.id.progress);
        statusText = (TextView) contentView.findViewById(R.id.textview);
        addView(contentView);
    }

    @Override
    @f0
    public View getView() {
        return this;
    }

    /**
     * Colors passed in are ignored and the header keeps its own look.
     */
    @Override
    public void setPrimaryColors(@k int... colors) {
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public com.scwang.smartrefresh.layout.d.c_2 getSpinnerStyle() {
        return com.scwang.smartrefresh.layout.d.c_2.Translate;
    }

    @Override
    public boolean a() {
        return false;
    }

    /**
     * Shows the finished text chosen by success. The return value is 500 for both outcomes.
     */
    @Override
    public int a(i_2 layout, boolean success) {
        if (success) {
            statusText.setText("刷新完成");
        } else {
            statusText.setText("刷新失败");
        }
        return 500;
    }

    @Override
    public void a(
            i_2 layout, com.scwang.smartrefresh.layout.d.b_2 oldState,
            com.scwang.smartrefresh.layout.d.b_2 newState) {
        // None shares the pull-down text. Any state not listed leaves the previous text in place.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                statusText.setText("下拉开始刷新");
                break;
            case Refreshing:
                statusText.setText("正在刷新");
                break;
            case ReleaseToRefresh:
                statusText.setText("释放立即刷新");
                break;
        }
    }

    @Override
    public void a(float percent, int offset, int height) {
    }

    @Override
    public void a(
            boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void a(i_2 layout, int height, int maxDragHeight) {
    }

    @Override
    public void b(@f0 i_2 layout, int height, int maxDragHeight) {
    }

    @Override
    public void a(h_2 kernel, int height, int maxDragHeight) {
    }

}
