/* Stand-in for VerCodeEditText 1.x (com.jkb.vcedittext.VerificationCodeEditText), which no registry serves here: the code-entry field used in layouts; a plain android.widget.EditText (callers use only EditText's own members). */
package com.jkb.vcedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * This is a plain EditText that ignores the library's attributes and draws no per-digit boxes,
 * unlike the library's field.
 */
public class VerificationCodeEditText extends EditText {

    public VerificationCodeEditText(Context context) {
        super(context);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
