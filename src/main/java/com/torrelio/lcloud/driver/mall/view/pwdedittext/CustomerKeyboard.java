/*
 * Builds a four-row keypad in code from the KEYS table and turns each tap into a callback. The
 * tapped TextView's own label is read back and compared with DELETE_KEY to choose onClearClick or
 * onNumberClick. It keeps no typed text itself, so the listener must track the input.
 */
package com.torrelio.lcloud.driver.mall.view.pwdedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number pad for the pay password: 1 to 9, 0 and a delete key. Digit keys report their digit,
 * the delete key reports onClearClick; what a delete does is up to the listener.
 */
public class CustomerKeyboard extends LinearLayout {

    private static final String DELETE_KEY = "删除";

    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"", "0", DELETE_KEY}};

    private CustomerKeyboardListener listener;

    /**
     * The only constructor takes attrs, which the inflater supplies when the view is declared in a
     * layout file.
     */
    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 16 dp to pixels, for example 32 px at density 2.0, for the top and bottom
        // padding of every key.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (String[] rowKeys : KEYS) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (String key : rowKeys) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setPadding(0, padding, 0, padding);
                // The empty cell only keeps 0 under 8.
                if (!key.isEmpty()) {
                    keyView.setOnClickListener(keyClickListener);
                }
                // Width 0 with weight 1 gives each of the three keys a third of the row.
                row.addView(keyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Declared after the constructor, but field initialisers run right after super(), so the keys
     * receive this listener rather than null.
     */
    private final OnClickListener keyClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps are dropped while no listener is set.
            if (listener == null) {
                return;
            }
            // The label itself is the key: "7" becomes onNumberClick("7"), and the delete label
            // becomes onClearClick.
            String key = ((TextView) v).getText().toString();
            if (DELETE_KEY.equals(key)) {
                listener.onClearClick();
            } else {
                listener.onNumberClick(key);
            }
        }
    };

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardListener listener) {
        this.listener = listener;
    }

    public interface CustomerKeyboardListener {
        void onNumberClick(String number);

        void onClearClick();
    }
}
