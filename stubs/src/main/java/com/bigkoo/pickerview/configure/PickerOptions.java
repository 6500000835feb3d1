// Part of the Android-PickerView stand-in: the settings a picker builder gathers for its picker view.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels = new String[6];
    public int[] selectOptions = new int[3];
    public int bgColor = Color.WHITE;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFd5d5d5;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true;
    public boolean cyclic;
}
