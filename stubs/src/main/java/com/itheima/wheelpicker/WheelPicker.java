// Stand-in for itheima's WheelPicker: a wheel (NumberPicker) over a list of items that reports the selected position.
package com.itheima.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends NumberPicker {
    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private List data = new ArrayList();
    private OnWheelChangeListener wheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (wheelChangeListener != null) {
                // Gives the change in index, where the library reports the scroll distance in
                // pixels.
                wheelChangeListener.onWheelScrolled(newVal - oldVal);
                wheelChangeListener.onWheelSelected(newVal);
            }
        });
        setOnScrollListener((view, scrollState) -> {
            if (wheelChangeListener != null) {
                wheelChangeListener.onWheelScrollStateChanged(scrollState);
            }
        });
    }

    public void setData(List data) {
        setData(data, "");
    }

    /** The items as setData(List) shows them, each followed by unit (e.g. "170" and "cm"); getData keeps the bare items. */
    public void setData(List data, String unit) {
        this.data = data == null ? new ArrayList() : data;
        String[] texts = new String[Math.max(1, this.data.size())];
        texts[0] = "";
        for (int i = 0; i < this.data.size(); i++) {
            texts[i] = String.valueOf(this.data.get(i)) + (unit == null ? "" : unit);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        setValue(Math.max(0, Math.min(position, getMaxValue())));
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    /**
     * Same as getCurrentItemPosition here, but in the library the current item follows a scroll
     * and the selected one changes only when the wheel stops.
     */
    public int getSelectedItemPosition() {
        return getValue();
    }

    public void setSelectedItemTextColor(int color) {
        setTextColor(color);
    }

    public void setCyclic(boolean isCyclic) {
        setWrapSelectorWheel(isCyclic);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.wheelChangeListener = listener;
    }
}
