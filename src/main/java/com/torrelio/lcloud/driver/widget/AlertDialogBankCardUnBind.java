/*
 * Bottom-style dialog that offers an unbind action and a cancel action for a bank card. Both text
 * views send taps to one handler, which tells them apart by view id: cancel closes the dialog, and
 * unbind notifies the registered OnUnBindListener while leaving the dialog open. showUnBindDialog
 * shows the dialog and fills in the unbind label.
 */
package com.torrelio.lcloud.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;

//银行卡解绑选择
public class AlertDialogBankCardUnBind extends Dialog {
    private Context context;
    @BindView(R.id.tvUnBind)
    TextView tvUnBind;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    public AlertDialogBankCardUnBind(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_pop_unbind, null, false);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
    }


    @OnClick({R.id.tvCancel, R.id.tvUnBind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                // Dialog.cancel dismisses the dialog and also fires any cancel listener set on it.
                cancel();
                break;
            case R.id.tvUnBind:
                // Without a listener the tap has no effect, and the dialog is not closed here.
                if (this.unBindListener != null) {
                    this.unBindListener.onUnBindConfirmed();
                }
                break;
            default:
                break;
        }
    }

    public AlertDialogBankCardUnBind(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    public void showUnBindDialog(String unBindString) {
        show();
        // Example: "1234" gives 解除绑定（1234); a null argument is formatted as the text null.
        tvUnBind.setText(String.format("解除绑定（%s)", unBindString));
    }

    public interface OnUnBindListener {
        void onUnBindConfirmed();

    }

    public OnUnBindListener unBindListener;

    public void setOnUnBindListener(OnUnBindListener unBindListener) {
        this.unBindListener = unBindListener;

    }

}
