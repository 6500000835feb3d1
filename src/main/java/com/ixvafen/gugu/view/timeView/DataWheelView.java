/*
 * Builds three NumberPickers of equal width side by side for year, month and day. A year or month
 * change first trims the day wheel to that month's length through fitDays and then reports the new
 * value; a day change only reports. Values are reported as plain decimal text, so March is "3".
 */
package com.ixvafen.gugu.view.timeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * A date picked on three wheels: year (1950 to this year), month and day (1 to the month's last
 * day). It starts at today's month and day in 1990; each wheel reports its new value as text.
 */
public class DataWheelView extends LinearLayout {

    public interface OnFirstSelectedListener {
        void onSelected(String selectedText);
    }

    public interface OnSecondSelectedListener {
        void onSelected(String selectedText);
    }

    public interface OnThirdSelectedListener {
        void onSelected(String selectedText);
    }

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private OnFirstSelectedListener firstListener;
    private OnSecondSelectedListener secondListener;
    private OnThirdSelectedListener thirdListener;

    public DataWheelView(Context context) { this(context, null); }
    public DataWheelView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public DataWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        // The year runs from 1950 to the current year and starts at 1990.
        year = wheel(1950, now.get(Calendar.YEAR), 1990);
        month = wheel(1, 12, now.get(Calendar.MONTH) + 1);
        // The day starts at today's day with a maximum of 31. fitDays then applies the real length
        // of the month in 1990, so on 29 February the wheel drops to 28.
        day = wheel(1, 31, now.get(Calendar.DAY_OF_MONTH));
        // No listener is set yet, so any trimming here reports nothing.
        fitDays();
        year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // fitDays runs before the report, so a day that gets cut is reported before the
                // new year.
                fitDays();
                if (firstListener != null) firstListener.onSelected(String.valueOf(newVal));
            }
        });
        month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
                if (secondListener != null) secondListener.onSelected(String.valueOf(newVal));
            }
        });
        day.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (thirdListener != null) thirdListener.onSelected(String.valueOf(newVal));
            }
        });
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Without wrapping, scrolling past the last value does not jump back to the first.
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's text field from taking focus and opening a
        // keyboard.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 gives the three wheels equal thirds of the row.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Keeps the day wheel within the chosen month; a day cut off is reported as the new day. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        // Clearing first leaves only the date set. Calendar months are 0-based, hence the -1, so
        // February 2000 gives 29 and February 1999 gives 28.
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int before = day.getValue();
        // NumberPicker clamps the current value when the maximum drops below it, so day 31 becomes
        // 30 when April is chosen.
        day.setMaxValue(last);
        // Comparing with the value from before the clamp shows whether the day was cut.
        if (before > last && thirdListener != null) thirdListener.onSelected(String.valueOf(day.getValue()));
    }

    public void setListenerOKClick(OnFirstSelectedListener listener) {
        this.firstListener = listener;
    }

    public void setListenerOKClick1(OnSecondSelectedListener listener) {
        this.secondListener = listener;
    }

    public void setListenerOKClick2(OnThirdSelectedListener listener) {
        this.thirdListener = listener;
    }
}
