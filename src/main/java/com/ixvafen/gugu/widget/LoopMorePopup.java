/*
 * Shows a full-screen menu with report, release, chat, pingbi and cancel entries. Each of the four
 * action entries forwards the tap to the listener from setListener and leaves the menu open.
 * Cancel and the rel container both close it. The listener must be set before the menu is shown,
 * because the handlers use it with no null check.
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

import com.ixvafen.gugu.R;

public class LoopMorePopup extends PopupWindow {
    private OnActionListener listener;

    public LoopMorePopup(Context context) {
        super(context);
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_loop_more, null, false);

        TextView txt_report = contentView.findViewById(R.id.tv_report);
        TextView txt_release = contentView.findViewById(R.id.tv_release);
        TextView txt_chat = contentView.findViewById(R.id.tv_chat);
        TextView txt_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView txt_pingbi = contentView.findViewById(R.id.tv_pingbi);

        // Tapping rel closes the menu. Because outside touches are turned off below, this is the
        // only way to close it besides cancel.
        RelativeLayout rel = contentView.findViewById(R.id.rel);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwin_animation);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        // With outside touches off, only the cancel entry and rel dismiss the window from its own
        // views.
        setOutsideTouchable(false);

        txt_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deciding whether to close the menu after an action is left to the listener.
                listener.onAction("");
            }
        });

        txt_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction("");
            }
        });

        txt_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction("");
            }
        });

        txt_pingbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction("");
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This has the same effect as cancel, for taps on the rel container.
                dismiss();
            }
        });
    }

    public void setListener(OnActionListener listener){
        this.listener = listener;
    }

    public interface OnActionListener{
        void onAction(String msg);
    }
}
