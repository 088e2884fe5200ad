/*
 * Dialog that asks for a referrer's phone number and passes it to an OnInviteListener. The
 * layout's confirm and cancel buttons both route to onClick. Confirm checks the trimmed text for
 * emptiness and then against RegexUtils' exact mobile pattern. When either check fails, it shows a
 * toast and the dialog stays open.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;

public class InviteDialog extends com.torrelio.lcloud.driver.widget.SizedDialog implements View.OnClickListener {
    private final Button confirmButton;
    private OnInviteListener listener;
    private final Button cancelButton;
    private Context context;
    private final EditText phoneEdit;

    public InviteDialog(Context context, OnInviteListener listener) {
        super(context, R.layout.recomment_dialog);
        this.context = context;
        getWindow().setWindowAnimations(R.style.AppDialogTheme);
        this.listener = listener;
        confirmButton = (Button) findViewById(R.id.dialog_tag);
        cancelButton = (Button) findViewById(R.id.dialog_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        phoneEdit = (EditText) findViewById(R.id.et_recomment);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                // Cancel informs the listener and closes the dialog only when a listener was
                // given. With a null listener, pressing cancel leaves the dialog open.
                if (listener != null) {
                    listener.onCancel();
                    dismiss();
                }
                break;
            case R.id.dialog_tag:
                if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    ToastUtils.showLong("请输入推荐人手机号");
                    return;
                }
                if (RegexUtils.isMobileExact(phoneEdit.getText().toString().trim())) {
                    if (listener != null) {
                        // Confirm never dismisses the dialog itself, so the listener decides
                        // whether to close it.
                        listener.onConfirm(phoneEdit.getText().toString().trim());
                    }
                } else {
                    ToastUtils.showLong("手机号不符合规范");
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the caller. onConfirm receives the trimmed number that passed both checks.
     */
    public interface OnInviteListener {

        /**
         * 确认操作
         */
        void onConfirm(String content);

        /**
         * 取消操作
         */
        void onCancel();

    }

}
