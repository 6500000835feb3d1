/*
 * Shows the same full-screen popup layout as the height picker but puts no data in its wheel and
 * reads no selection from it. The confirm view and the v_line view both just dismiss the popup.
 * setDetermineListen stores a callback whose onItemClick takes one string.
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

public class JPushWebPopWindow extends PopupWindow {

    private WheelPicker wp_year;
    private ArrayList<String> rang = new ArrayList<>();
    private determineListen determineListen;

    /**
     * The layout is inflated with no parent, so the root gets no parent layout params. The width
     * and height set below on the window decide its size instead.
     */
    public JPushWebPopWindow(Context context) {
        super(context);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = mInflater.inflate(R.layout.layout_pop_height, null, false);
        View v_line = (View) mMenuView.findViewById(R.id.v_line);
        TextView tv_determine = (TextView) mMenuView.findViewById(R.id.tv_determine);

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup receives key events, so the back key can close it. Together with the
        // transparent background, outside touches close it as well.
        setFocusable(true);
        setAnimationStyle(R.style.pop_animation);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        // Confirm only closes the popup and does not read the wheel position.
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        v_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface  determineListen{
        public void onItemClick(String item);
    }

    public void setDetermineListen(determineListen determineListen) {
        this.determineListen = determineListen;
    }
}
