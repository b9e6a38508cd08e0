/*
 * Builds its wheels from Android's NumberPicker, one per field the type array turns on, where
 * Android-PickerView draws its own WheelView wheels. Each change sets the field, clamps the date
 * into the start to end range and narrows every wheel's span.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (the library is not served): wheels for year,
 * month, day, hour, minute and second (those the type shows), kept inside the date range.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          Calendar date, Calendar start, Calendar end) {
        super(context);
        this.listener = listener;
        this.date = (Calendar) date.clone();
        this.start = start;
        this.end = end;
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                final int field = FIELDS[i];
                final String label = labels[i] == null ? "" : labels[i];
                pickers[i] = wheel();
                pickers[i].setFormatter(v -> (field == Calendar.MONTH ? v + 1 : v) + label);
                pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                    set(field, newVal);
                    refresh();
                });
            }
        }
        refresh();
    }

    private void set(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(field, value);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Clamps the date into the range and gives each wheel the span its higher fields allow. */
    private void refresh() {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int v = date.get(f);
            int min = atStart ? start.get(f) : date.getActualMinimum(f);
            int max = atEnd ? end.get(f) : date.getActualMaximum(f);
            atStart &= v == start.get(f);
            atEnd &= v == end.get(f);
            if (pickers[i] != null) {
                pickers[i].setMinValue(min);
                pickers[i].setMaxValue(max);
                pickers[i].setValue(v);
            }
        }
    }

    @Override
    void onSubmit(View v) {
        listener.onTimeSelect(date.getTime(), v);
    }
}
