/*
 * Holds a masked numeric password that changes only through method calls. addPassword appends one
 * digit and, when the text reaches the length cap, hands the full text to the registered listener.
 * deleteLastPassword and deletePassword shrink or empty it. The length filter and the early return
 * in addPassword both keep the text at six characters or fewer.
 */
package com.torrelio.lcloud.driver.mall.view.pwdedittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Field for the 6-digit pay password, shown masked. It takes no typing of its own: digits come
 * from a CustomerKeyboard through addPassword, and the listener hears the password once the sixth
 * digit is in.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;

    private PasswordFullListener passwordFullListener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter also caps text that arrives through setText, which the check in addPassword
        // does not see.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // Not focusable, so the system keyboard never opens over the custom one.
        setFocusable(false);
        setCursorVisible(false);
    }

    /**
     * Appends one digit. Digits beyond the sixth are ignored. Reaching six digits reports the whole
     * password, for example "123456".
     */
    public void addPassword(String number) {
        if (getText().length() >= PASSWORD_LENGTH) {
            return;
        }
        append(number);
        // The listener fires only on the append that makes the length exactly six. With six digits
        // already present addPassword returns early, so a full password is reported once until a
        // digit is removed.
        if (getText().length() == PASSWORD_LENGTH && passwordFullListener != null) {
            passwordFullListener.onPasswordFull(getText().toString());
        }
    }

    /**
     * Removes the last digit, if any.
     */
    public void deleteLastPassword() {
        int length = getText().length();
        if (length > 0) {
            // Going back below six digits lets the next addPassword report a full password again.
            getText().delete(length - 1, length);
        }
    }

    /**
     * Clears the whole password.
     */
    public void deletePassword() {
        // Emptying the text does not notify the listener.
        setText("");
    }

    public void setOnPasswordFullListener(PasswordFullListener passwordFullListener) {
        this.passwordFullListener = passwordFullListener;
    }

    public interface PasswordFullListener {
        void onPasswordFull(String password);
    }
}
