// Stand-in for Android-PickerView's TimePickerView: wheels for the year/month/day/hour/minute/second the type enables, within the range.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        // With no range set, this stub spans a hundred years either side of now, unlike the
        // library, whose default years run from 1900 to 2100.
        start = options.startDate != null ? options.startDate : yearsFromNow(-100);
        end = options.endDate != null ? options.endDate : yearsFromNow(100);
        initViews("timepicker");
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                pickers[i] = addWheel();
                pickers[i].setOnValueChangedListener((p, o, n) -> refreshRanges());
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        current = c;
        for (NumberPicker picker : pickers) {
            if (picker != null) {
                picker.setTag(null);
            }
        }
        refreshRanges();
    }

    private Calendar current;

    /** Sets each wheel's range from the range and the fields above it, keeping the chosen values. */
    private void refreshRanges() {
        Calendar c = readWheels();
        for (int i = 0; i < 6; i++) {
            int min = c.getActualMinimum(FIELDS[i]);
            int max = c.getActualMaximum(FIELDS[i]);
            if (sameAbove(c, start, i)) {
                min = Math.max(min, start.get(FIELDS[i]));
            }
            if (sameAbove(c, end, i)) {
                max = Math.min(max, end.get(FIELDS[i]));
            }
            int value = Math.max(min, Math.min(max, c.get(FIELDS[i])));
            c.set(FIELDS[i], value);
            if (pickers[i] != null) {
                String[] values = new String[max - min + 1];
                String label = mPickerOptions.labels[i] == null ? "" : mPickerOptions.labels[i];
                for (int v = min; v <= max; v++) {
                    values[v - min] = (i == 1 ? v + 1 : v) + label;
                }
                setValues(pickers[i], values);
                pickers[i].setValue(value - min);
                pickers[i].setTag(min);
            }
        }
        current = c;
    }

    private static boolean sameAbove(Calendar c, Calendar bound, int index) {
        for (int i = 0; i < index; i++) {
            if (c.get(FIELDS[i]) != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private Calendar readWheels() {
        Calendar c = current == null ? Calendar.getInstance() : (Calendar) current.clone();
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null && pickers[i].getTag() != null) {
                if (i == 2 || i == 1) {
                    c.set(Calendar.DAY_OF_MONTH, 1);
                }
                int value = (Integer) pickers[i].getTag() + pickers[i].getValue();
                if (i == 2) {
                    value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                c.set(FIELDS[i], value);
            } else if (i == 2 && current != null) {
                c.set(Calendar.DAY_OF_MONTH, Math.min(current.get(Calendar.DAY_OF_MONTH), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        return c;
    }

    public Date getTime() {
        return readWheels().getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }
}
