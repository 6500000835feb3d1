/*
 * Full-screen popup with three actions. tv_delete reports type "1" and tv_stop reports type "2" to
 * the listener from setDetermineListen, and both leave the popup open. tv_cancel only dismisses.
 * setFocusable is not called, so the popup keeps PopupWindow's default of not taking focus. It
 * uses the popwin_animation style rather than pop_animation.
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

/**
 * 退出弹窗
 */

public class LogoutPopWindow extends PopupWindow {
    /**
     * Read at click time by the delete and stop handlers, so it must be set before either view is
     * tapped.
     */
    private determineListen determineListen;

    /**
     * Inflates layout_logout without a parent and wires the three action views. Closing after
     * delete or stop is left to the listener.
     */
    public LogoutPopWindow(Context context) {
        super(context);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = mInflater.inflate(R.layout.layout_logout, null, false);
        TextView tv_delete = (TextView) mMenuView.findViewById(R.id.tv_delete);
        TextView tv_stop = (TextView) mMenuView.findViewById(R.id.tv_stop);
        TextView tv_cancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwin_animation);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" is sent for the delete view. The stop view below sends "2".
                determineListen.onItemClick("1");
            }
        });
        tv_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                determineListen.onItemClick("2");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface  determineListen{
        public void onItemClick(String type);
    }

    public void setDetermineListen(determineListen determineListen) {
        this.determineListen = determineListen;
    }
}
