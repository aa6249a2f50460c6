// Stand-in for Android-PickerView 4.x (not served here), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Wheels for the date and time fields the type asks for, kept inside the range. */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar current;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    public void setDate(Calendar date) {
        // This takes effect only at the next show(), because fillWheels reads options.date; the
        // library's setDate also moves the wheels of a picker that is already showing.
        options.date = date;
    }

    @Override
    void fillWheels(LinearLayout row) {
        current = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        clamp();
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (i < options.type.length && options.type[i]) {
                final int field = i;
                wheels[i] = wheel(row, LABELS[i]);
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    set(field, newVal);
                    sync();
                });
            }
        }
        sync();
    }

    private void set(int index, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        if (index == 2) {
            day = value;
        } else {
            current.set(FIELDS[index], index == 1 ? value - 1 : value);
        }
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp();
    }

    private void clamp() {
        if (options.startDate != null && current.before(options.startDate)) {
            current = (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && current.after(options.endDate)) {
            current = (Calendar) options.endDate.clone();
        }
    }

    /** Sets every wheel's bounds for the current choice, then shows that choice. */
    private void sync() {
        Calendar start = options.startDate, end = options.endDate;
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int value = current.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            int min = i == 0 ? 1900 : i == 1 || i == 2 ? 1 : 0;
            int max = i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? current.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59;
            if (atStart) {
                min = start.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            }
            if (atEnd) {
                max = end.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            }
            if (wheels[i] != null) {
                wheels[i].setMinValue(min);
                wheels[i].setMaxValue(max);
                wheels[i].setValue(value);
            }
            // A later field is bounded by the range only while every earlier field sits on it.
            atStart = atStart && value == min;
            atEnd = atEnd && value == max;
        }
    }

    @Override
    void submit(View v) {
        options.date = (Calendar) current.clone();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), v);
        }
    }
}
