/*
 * Offers a full-screen wheel of whole numbers from minValue to maxValue and reports the chosen
 * one. The constructor parses both bounds and fills the wheel once through fillWheel. It wires the
 * confirm button to dismiss and then pass the current wheel entry to the listener set with
 * setListener. Tapping v_line closes the pop-up without reporting anything.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.itheima.wheelpicker.WheelPicker;
import com.ixvafen.gugu.R;

import java.util.ArrayList;

public class HeightPickerPopup extends PopupWindow {

    private WheelPicker wheelPicker;

    private ArrayList<String> items = new ArrayList<>();

    private int minValue;
    private int maxValue;
    private String prefix;
    private String selectedValue;
    private String label;

    private OnPickListener listener;

    public HeightPickerPopup(Context context, String minValue, String maxValue, String txt, String selectedValue, String lable) {

        super(context);
        // Integer.parseInt throws NumberFormatException if either bound is not a plain integer
        // string, so callers must pass digits such as "150".
        this.minValue = Integer.parseInt(minValue);
        this.maxValue = Integer.parseInt(maxValue);
        this.prefix = txt;
        this.selectedValue = selectedValue;
        this.label = lable;

        View pickView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_pop_height, null, false);

        View v_line = pickView.findViewById(R.id.v_line);

        TextView tv_lable = pickView.findViewById(R.id.tv_lable);

        wheelPicker = pickView.findViewById(R.id.wp_language);
        wheelPicker.setCyclic(false);

        TextView tv_determine = pickView.findViewById(R.id.tv_determine);

        tv_lable.setText(lable);
        fillWheel();
        setContentView(pickView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_animation);
        ColorDrawable dw = new ColorDrawable(0xFFFFFF);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);

        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Reading the entry after dismiss still works, because the wheel view and its data
                // stay in memory. The value is one of the strings built in fillWheel.
                String data = (String)wheelPicker.getData().get(wheelPicker.getCurrentItemPosition());
                listener.onPick(data);
            }
        });

        v_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void fillWheel() {
        // Both bounds are inclusive: min 150 and max 152 give the entries "150", "151" and "152".
        // A min greater than max leaves the list empty.
        for (int i = minValue; i <= maxValue; i++) {
            items.add("" + i);
        }
        wheelPicker.setData(items, selectedValue);
    }

    public void setListener(OnPickListener listener){
        this.listener = listener;
    }

    public interface OnPickListener{
        void onPick(String msg);
    }
}
