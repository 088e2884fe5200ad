/*
 * Builds a progress dialog that neither the back key nor an outside touch can close, so code must
 * dismiss it; setMessage changes its text and returns the dialog for chaining.
 */
package com.torrelio.lcloud.driver.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.torrelio.lcloud.driver.R;

/**
 * 进度对话框
 */
public class LoadingDialog extends Dialog {

    private TextView messageView;

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The color 0x000000 has a zero alpha byte, so the window background is fully transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x000000));
        setContentView(R.layout.mall_loading_dialog);
        messageView = (TextView) findViewById(R.id.tv_text);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    public LoadingDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }
}
