/*
 * Builds a full-screen, focusable popup from the live layout, which holds a LabelsView, with the
 * pop_animation style and a transparent background. The constructor attaches no click handlers.
 * The popup therefore closes through outside touches, the back key or an outside call to
 * dismiss(). The listener type carries two strings, year and month.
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

public class LivePopWindow extends PopupWindow {

    private LabelsView labelsView;
    private ArrayList<String> year = new ArrayList<>();
    private determineListen determineListen;

    /**
     * Only looks up labelsView and configures the window. No data is put into the labels here.
     */
    public LivePopWindow(Context context) {
        super(context);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = mInflater.inflate(R.layout.layout_pop_live, null, false);
        labelsView = (LabelsView) mMenuView.findViewById(R.id.lableview);

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_animation);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
    }

    /**
     * Registers a selection-change callback on labelsView. The callback body is empty, so toggling
     * a label has no effect from this class.
     */
    private void getLableData() {
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {

            }
        });
    }

    /**
     * Callback shape with two string arguments, named year and month.
     */
    public interface  determineListen{

        public void onItemClick(String year,String month);
    }

    public void setDetermineListen(determineListen determineListen) {
        this.determineListen = determineListen;
    }
}
