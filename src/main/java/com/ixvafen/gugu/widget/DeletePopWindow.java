/*
 * Shows a full-screen delete/cancel popup built from layout_delete and reports a delete tap to one
 * listener. Tapping delete only calls the listener and leaves the popup open, while tapping cancel
 * or the surrounding layout dismisses it. Callers install the listener with setListener, or with
 * setDetermineListen, which adapts the other callback interface onto it.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class DeletePopWindow extends PopupWindow {
    private OnDeleteListener listener;

    public DeletePopWindow(Context context) {

        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_delete, null, false);
        TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        RelativeLayout rel = (RelativeLayout) view.findViewById(R.id.rel);
        setContentView(view);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwin_animation);
        // A background drawable is set alongside setOutsideTouchable because PopupWindow on older
        // platforms only handles touches outside its content when it has a background.
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        this.setOutsideTouchable(true);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it must be installed before the user can
                // tap delete; the popup stays open until the caller dismisses it.
                listener.onDelete();
            }
        });
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    /** The photo editors' listener: a tap on delete is their onItemClick. */
    public void setDetermineListen(determineListen determineListen) {
        // Null clears the listener; otherwise the method reference makes each delete tap call
        // determineListen.onItemClick.
        setListener(determineListen == null ? null : determineListen::onItemClick);
    }

    public interface determineListen {
        void onItemClick();
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
