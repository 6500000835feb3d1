/*
 * Shows a full-screen pop-up from the logout layout with delete, stop and cancel entries. Delete
 * and stop each pass the tap to the listener given through setListener, while cancel only closes
 * the window. setListener must be called before the pop-up is shown, because both handlers call
 * the listener with no null check.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class AccountActionPopup extends PopupWindow {

    private OnAccountActionListener listener;

    public AccountActionPopup(Context context) {
        super(context);

        View contentView = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_logout, null, false);

        TextView txt_delete = contentView.findViewById(R.id.tv_delete);
        TextView txt_stop = contentView.findViewById(R.id.tv_stop);
        TextView txt_cancel = contentView.findViewById(R.id.tv_cancel);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwin_animation);
        // A ColorDrawable built from 0xFFFFFF has zero alpha, so the background is fully
        // transparent. Setting a background drawable is also what lets setOutsideTouchable take
        // effect on older platform versions.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        setOutsideTouchable(true);

        txt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop-up stays open here, so closing it after this action is left to the
                // listener.
                listener.onAction("");
            }
        });

        txt_stop.setOnClickListener(new View.OnClickListener() {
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
    }

    public void setListener(OnAccountActionListener listener){
        this.listener = listener;
    }

    public interface OnAccountActionListener{
        void onAction(String msg);
    }
}
