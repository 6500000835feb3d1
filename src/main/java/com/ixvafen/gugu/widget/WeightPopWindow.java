/*
 * Full-screen weight picker. The constructor finds the wheel, makes it non-cyclic and fills it
 * through height() with the thirteen values "61" to "73" and a "kg" label. Tapping confirm
 * dismisses the popup, reads the wheel's current item as a String and passes it to
 * determineListen. The listener must be set with setDetermineListen before confirm is tapped.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.itheima.wheelpicker.WheelPicker;
import com.ixvafen.gugu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重 popwindow
 */
public class WeightPopWindow extends PopupWindow {

    private WheelPicker wp_weight;
    /**
     * Filled by height(), which the constructor calls once, so it holds thirteen entries.
     */
    private ArrayList<String> weight = new ArrayList<>();

    private determineListen determineListen;

    public WeightPopWindow(Context context) {
        super(context);
        LayoutInflater inflaterbian = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflaterbian.inflate(R.layout.layout_pop_weight, null, false);

        RelativeLayout rel_wheel = view.findViewById(R.id.rel_wheel);
        wp_weight = view.findViewById(R.id.wp_weight);

        //设置数据是否可循环
        wp_weight.setCyclic(false);

        TextView tv_determine = view.findViewById(R.id.tv_determine);

        // Must run after wp_weight is found, because height() hands the list to the wheel.
        height();

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_animation);
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        setOutsideTouchable(true);

        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The current position indexes into the picker's data; with the list from
                // height(), position 2 gives "63".
                List list = wp_weight.getData();
                int index = wp_weight.getCurrentItemPosition();
                String string = (String) list.get(index);
                determineListen.onItemClick(string);
            }
        });
    }

    /**
     * 体重
     */
    private void height() {

        weight.add("61");
        weight.add("62");
        weight.add("63");
        weight.add("64");
        weight.add("65");
        weight.add("66");
        weight.add("67");
        weight.add("68");
        weight.add("69");
        weight.add("70");
        weight.add("71");
        weight.add("72");
        weight.add("73");

        wp_weight.setData(weight, "kg");

    }

    //接口回调点击查询
    public void setDetermineListen(determineListen determineListen) {
        this.determineListen = determineListen;
    }

    /**
     * Receives the selected weight text when confirm is tapped.
     */
    public interface determineListen {

        void onItemClick(String evaluation);
    }
}
