/*
 * Counts down on a TextView. While running it disables clicks and shows the seconds left; when
 * time runs out it restores the retry text and clickability.
 */
package com.torrelio.lcloud.driver.widget;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class VerifyCodeTimer extends CountDownTimer {
    private TextView textView;

    public VerifyCodeTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division floors, so 59,400 ms shows as 59.
        textView.setText(millisUntilFinished / 1000 + "秒后重试");

        SpannableString spannableString = new SpannableString(textView.getText().toString());

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
        // Colours the first two characters black. That is the whole number from 10 to 99 seconds,
        // but at 9 seconds it covers "9秒".
        spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
        // The whole text turns black once finished, since the plain text replaced the tick's span.
        textView.setTextColor(Color.BLACK);

    }
}
