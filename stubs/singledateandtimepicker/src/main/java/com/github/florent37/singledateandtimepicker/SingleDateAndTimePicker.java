// Stand-in for SingleDateAndTimePicker (com.github.florent37.singledateandtimepicker): a date picker
// made of day, month and year wheels.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePicker extends LinearLayout {
    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        day = wheel(1, 31);
        month = wheel(1, 12);
        month.setDisplayedValues(new DateFormatSymbols().getShortMonths().length >= 12
                ? java.util.Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12) : null);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        year = wheel(thisYear - 120, thisYear + 10);
        NumberPicker.OnValueChangeListener clampDay = (p, o, n) -> clampDay();
        month.setOnValueChangedListener(clampDay);
        year.setOnValueChangedListener(clampDay);
        setDefaultDate(new Date());
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker p = new NumberPicker(getContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    private void clampDay() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The selected date, at midnight. */
    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Gives midnight of the picked day in this stub, unlike the library's picker, whose hour
        // and minute wheels also set the time of the returned date.
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        return c.getTime();
    }

    /** Selects the date's day, month and year. */
    public void setDefaultDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (c.get(Calendar.YEAR) < year.getMinValue()) year.setMinValue(c.get(Calendar.YEAR));
        if (c.get(Calendar.YEAR) > year.getMaxValue()) year.setMaxValue(c.get(Calendar.YEAR));
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH) + 1);
        clampDay();
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
    }
}
