/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView), which no registry serves here: show() opens the platform's android.app.DatePickerDialog and, when the type flags ask for hours or minutes, then its TimePickerDialog; the confirmed Date goes to the OnTimeSelectListener. Submit/cancel colours go on the dialogs' buttons, the title background colour on the dialog window's title view where it has one. */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Integer titleBgColor;
    private final Integer submitColor;
    private final Integer cancelColor;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Integer titleBgColor, Integer submitColor, Integer cancelColor) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.titleBgColor = titleBgColor;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        // Seconds always stay zero because the seconds flag (index 5) is never read, whereas
        // Android-PickerView shows a seconds column when it is set.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Setting any one of the year, month or day flags opens the full date dialog, which always
        // offers all three fields, and when none is set the time dialog opens even if no hour or
        // minute flag is set; Android-PickerView shows only the flagged columns.
        boolean pickDate = flag(0) || flag(1) || flag(2);
        if (pickDate) {
            DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    calendar.set(year, month, dayOfMonth);
                    if (flag(3) || flag(4)) {
                        showTime(calendar);
                    } else {
                        deliver(calendar, view);
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            style(dialog);
        } else {
            showTime(calendar);
        }
    }

    private void showTime(final Calendar calendar) {
        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, flag(3) ? hourOfDay : 0);
                calendar.set(Calendar.MINUTE, flag(4) ? minute : 0);
                deliver(calendar, view);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
        style(dialog);
    }

    private void deliver(Calendar calendar, View view) {
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime(), view);
        }
    }

    /** Shows the dialog and paints its buttons (and title area) in the colours given to the builder. */
    private void style(AlertDialog dialog) {
        dialog.show();
        if (submitColor != null && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        }
        if (cancelColor != null && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
        if (titleBgColor != null && dialog.getWindow() != null) {
            View title = dialog.getWindow().findViewById(android.R.id.title);
            if (title != null) {
                title.setBackgroundColor(titleBgColor);
            }
        }
    }

    private boolean flag(int index) {
        return type != null && index < type.length && type[index];
    }
}
