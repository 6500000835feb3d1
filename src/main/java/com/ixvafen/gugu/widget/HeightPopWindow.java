/*
 * Shows a full-screen popup with a non-cyclic wheel of whole numbers from a minimum to a maximum,
 * under a question label. The constructor parses the bounds, inflates the layout, fills the wheel
 * through range(), then sets up the window. The confirm view dismisses the popup and passes the
 * highlighted string to the listener given to setDetermineListen. The v_line view only dismisses.
 * The listener has to be set before the confirm view is tapped, because the click handler reads it
 * at that moment.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.itheima.wheelpicker.WheelPicker;
import com.ixvafen.gugu.R;

import java.util.ArrayList;

/**
 * 身高弹窗
 */

public class HeightPopWindow extends PopupWindow {

    private WheelPicker wp_year;
    private ArrayList<String> rang = new ArrayList<>();
    private determineListen determineListen;
    private int max_u;
    private int min_u;
    private String avg;
    private String unit;
    private String question;
    private String content;

    /**
     * min_u and max_u must be decimal integer strings, because Integer.parseInt throws
     * NumberFormatException on anything else, including null or empty input. range() runs only
     * after wp_year has been looked up, since it writes into that picker.
     */
    public HeightPopWindow(Context context, String min_u, String max_u,String avg,String unit,String question) {
        super(context);
        this.min_u = Integer.parseInt(min_u) ;
        this.max_u = Integer.parseInt(max_u);
        this.avg = avg;
        this.unit = unit;
        this.question = question;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = mInflater.inflate(R.layout.layout_pop_height, null, false);
        View v_line = (View) mMenuView.findViewById(R.id.v_line);
        TextView tv_lable =  (TextView) mMenuView.findViewById(R.id.tv_lable);
        wp_year = (WheelPicker) mMenuView.findViewById(R.id.wp_language);
        wp_year.setCyclic(false);
        TextView tv_determine = (TextView) mMenuView.findViewById(R.id.tv_determine);

        tv_lable.setText(question);
        range();

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_animation);
        // The background colour has alpha 0, so nothing shows behind the content. Giving
        // PopupWindow a background drawable is what lets setOutsideTouchable close it on older
        // platform versions.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The wheel's data is the rang list, so the current position maps straight to the
                // label shown. For example, with bounds 150..200, position 20 yields "170".
                String o = (String) wp_year.getData().get(wp_year.getCurrentItemPosition());
                determineListen.onItemClick(o);
            }
        });
        v_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Adds one label per integer, bounds included: min 150 and max 152 give "150", "151", "152".
     * If min is greater than max the loop never runs and the wheel gets an empty list. rang is
     * appended to and never cleared, so it is filled once, from the constructor.
     */
    private void range() {
        for (int i = min_u; i <= max_u; i++) {
            rang.add(i + "");
        }
        wp_year.setData(rang, unit);
    }

    /**
     * Callback for the confirmed choice. height is the wheel label exactly as shown, with no unit
     * attached.
     */
    public interface  determineListen{
        public void onItemClick(String height);
    }
    public void setDetermineListen(determineListen determineListen) {
        this.determineListen = determineListen;
    }
}
