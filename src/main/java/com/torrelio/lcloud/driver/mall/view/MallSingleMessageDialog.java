/*
 * Asks a question with cancel and confirm buttons and forwards each tap to one
 * OnDialogButtonListener. The setters write into views bound in the constructor and return the
 * dialog, so the message and button texts can be set before show(). Each button gets its own click
 * handler in onCreate, which runs on the first show, and the handler routes by view id. dismiss
 * releases the bindings once.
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

/**
 * Message dialog with cancel and confirm buttons. Both constructors set the layout and bind the
 * views.
 */
public class MallSingleMessageDialog extends Dialog {
    @BindView(R.id.mall_tv_msg)
    TextView mTvMsg;
    @BindView(R.id.mall_tv_cancle)
    TextView mTvCancel;
    @BindView(R.id.mall_tv_confirm)
    TextView mTvConfirm;
    private Unbinder unbinder;
    private Context context;
    private OnDialogButtonListener listener;

    public MallSingleMessageDialog(@NonNull Context context) {
        // Theme id 0 makes Dialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public MallSingleMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.mall_dialog_single);
        // Binding must follow setContentView because the three text views are looked up in the
        // window's view tree.
        unbinder = ButterKnife.bind(this);
    }

    /*设置消息文本*/
    public MallSingleMessageDialog setMessage(String msg) {
        mTvMsg.setText(msg);
        return this;
    }

    /*
     * 设置取消和确定按钮文本
     * */
    public MallSingleMessageDialog setButtonTexts(String cancleStr, String confirmStr) {
        mTvCancel.setText(cancleStr);
        mTvConfirm.setText(confirmStr);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check and the reset keep unbind to a single call, since a second call would
        // throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvCancel.setOnClickListener(new DialogButtonClickListener());
        mTvConfirm.setOnClickListener(new DialogButtonClickListener());
    }

    private class DialogButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the two bound buttons use this handler; any other id falls through and does
            // nothing.
            switch (v.getId()) {
                case R.id.mall_tv_cancle:
                    listener.onCancel();
                    break;
                case R.id.mall_tv_confirm:
                    listener.onConfirm();
                    break;
            }
        }
    }

    public void setOnButtonClickListener(OnDialogButtonListener listener) {
        this.listener = listener;
    }

    public interface OnDialogButtonListener {
        void onConfirm();

        void onCancel();
    }


}
