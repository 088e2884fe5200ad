/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library: a centered LinearLayout
 * that inflates the my_refresh layout in every constructor and keeps its progress bar and status
 * text view. The refresh layout drives it through callbacks; only onStateChanged and onFinish act,
 * rewriting the status text as the pull goes from pulling to release to refreshing to done or
 * failed. The drag, move, release, animator, init and color callbacks are empty, so the header
 * does not react to the pull distance.
 */
package com.torrelio.lcloud.driver.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torrelio.lcloud.driver.R;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class RefreshHeader extends LinearLayout implements com.scwang.smart.refresh.layout.api.RefreshHeader {

    private TextView statusText;
    private ProgressBar progressBar;

    public RefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);

        // Inflated with a null root, so the layout root's own layout params are dropped and
        // addView gives it the LinearLayout defaults.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.my_refresh, null);
        progressBar = (ProgressBar) contentView.findViewById(R.id.progress);
        statusText = (TextView) contentView.findViewById(R.id.textview);
        addView(contentView);
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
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
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (success) {
            statusText.setText("刷新完成");
        } else {
            statusText.setText("刷新失败");
        }
        // 500 is the delay in milliseconds that the finish text stays before the header closes.
        return 500;
    }

    @Override
    public void onStateChanged(
            RefreshLayout layout, RefreshState oldState,
            RefreshState newState) {
        // Other states leave the text as it is, so the onFinish text is not overwritten while the
        // finish delay runs.
        switch (newState) {
            // None shares the pull hint, so the header shows that hint again once it has closed.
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
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public void onMoving(
            boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

}
