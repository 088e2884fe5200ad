/*
 * Dialog that shows the statement text with two tappable links and lets the user agree or cancel.
 * The constructor builds a SpannableStringBuilder from R.string.statement_str. It marks two
 * ranges, counted back from the end of the text, as ClickableSpans that open AgentWebActivity with
 * the protocol or privacy URL. It then installs LinkMovementMethod so the spans receive taps.
 * Button presses go through onClick to an OnStatementListener.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebActivity;

import app.api.constants.ApiEndpoints;

public class StatementDialog extends com.torrelio.lcloud.driver.widget.SizedDialog implements View.OnClickListener {
    private final TextView contentView;
    private final Button agreeButton;
    private OnStatementListener listener;
    private final Button cancelButton;
    private Context context;

    public StatementDialog(Context context, OnStatementListener listener) {
        super(context, R.layout.statement_dialog);
        this.context = context;
        getWindow().setWindowAnimations(R.style.AppDialogTheme);
        this.listener = listener;
        agreeButton = (Button) findViewById(R.id.dialog_tag);
        cancelButton = (Button) findViewById(R.id.dialog_cancel);
        agreeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        contentView = (TextView)findViewById(R.id.id_enter_edit);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(context.getResources().getString(R.string.statement_str));

        // Both ranges are offsets from the end of the resource text, so they match the intended
        // words only while its last 38 characters keep the same layout. For a 100-character text,
        // the first link covers indices 62 to 74 (end 75 exclusive) and the second covers 76 to
        // 91, leaving one character between them and eight after. A text shorter than 38
        // characters makes setSpan throw.
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        //点击事件处理
                        Intent intent = new Intent(context, AgentWebActivity.class);
                        // Both links open AgentWebActivity with the URL under the same extra key
                        // "01"; only the URL differs.
                        intent.putExtra("01", ApiEndpoints.driverProtocolUrl);
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the default link paint, then replaces the colour with the fixed
                        // hex value and drops the underline.
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#FF7000"));
                        ds.setUnderlineText(false);
                    }
                }, spannableString.length() - 38 , spannableString.length() - 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        //点击事件处理
                        Intent intent = new Intent(context, AgentWebActivity.class);
                        intent.putExtra("01", ApiEndpoints.driverPrivacyUrl);
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#FF7000"));
                        ds.setUnderlineText(false);
                    }
                }, spannableString.length() - 24, spannableString.length() - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        System.out.println("spanText----->"+spannableString.length());

        contentView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        contentView.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not forward taps to the ClickableSpans.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        // Both buttons call the listener and close the dialog only when a listener was supplied.
        switch (view.getId()) {
            case R.id.dialog_cancel:
                if (listener != null) {
                    listener.onCancel();
                    dismiss();
                }
                break;
            case R.id.dialog_tag:
                if (listener != null) {
                    listener.onAgree();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public interface OnStatementListener {

        /**
         * 取消操作
         */
        void onCancel();

        /**
         * 确认操作
         */
        void onAgree();

    }

}
