/*
 * A full-screen popup window built from layout_pop_dat that holds a LabelsView. The constructor
 * sets the size, focus, animation and background, and lets outside touches dismiss it.
 * setDetermineListen stores a determineListen whose onItemClick takes two strings.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.LabelsView;

import java.util.ArrayList;

public class DatPurposePopWindow extends PopupWindow{
    private determineListen determineListen;
    private ArrayList<String> year = new ArrayList<>();
    private LabelsView labelsView;

    public DatPurposePopWindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.layout_pop_dat, null,false);
        labelsView = view.findViewById(R.id.lableview);
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, together with the background below, lets the window react to touches and back
        // presses instead of passing them to the screen underneath.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_animation);
        // Setting a background drawable is what allows setOutsideTouchable to dismiss the window.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
    }
    private void getLableData() {
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            }
        });
    }

    public void setDetermineListen(determineListen determineListen) {
        this.determineListen = determineListen;
    }


    /**
     * Callback type stored by setDetermineListen; onItemClick takes two strings.
     */
    public interface determineListen {
        public void onItemClick(String year,String month);
    }
}
