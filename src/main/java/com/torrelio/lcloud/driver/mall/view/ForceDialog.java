/*
 * Shows a message with a single confirm button and reports the tap to an OnConfirmListener. The
 * constructor sets the content view before binding, because binding looks the text views up in the
 * dialog window. The chainable setters write straight into those bound views, so they can be
 * called before show(). The click handler is attached in onCreate, which runs on the first show,
 * and dismiss releases the bindings.
 */
package com.torrelio.lcloud.driver.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrelio.lcloud.driver.R;

public class ForceDialog extends Dialog {
    @BindView(R.id.mall_tv_msg)
    TextView mTvMsg;
    @BindView(R.id.mall_tv_confirm)
    TextView mTvConfirm;
    private Unbinder unbinder;
    private Context context;
    private OnConfirmListener listener;

    public ForceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_force);
        // Must come after setContentView, because bind resolves mall_tv_msg and mall_tv_confirm
        // from the window's views.
        unbinder = ButterKnife.bind(this);
    }

    /*设置消息文本*/
    public ForceDialog setMessage(String msg) {
        mTvMsg.setText(msg);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // unbinder is cleared after the first unbind so that a later dismiss skips it, since a
        // second unbind call throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvConfirm.setOnClickListener(new ConfirmClickListener());
    }

    /*
     * 设置确定按钮文本
     * */
    public ForceDialog setConfirmText(String str) {
        mTvConfirm.setText(str);
        return this;
    }

    private class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mall_tv_confirm:
                    listener.onConfirm();
                    break;
            }
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
