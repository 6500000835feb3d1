/*
 * A full-screen popup window asking the user to confirm a delete. Tapping the delete text calls
 * the determineListen registered through setDetermineListen and leaves the window open, so closing
 * it after a delete is up to the caller. Tapping cancel or the rel area dismisses the window.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class DeleteLoopPopWindow extends PopupWindow {
    private determineListen determineListen;
    public DeleteLoopPopWindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.layout_delete_loop, null,false);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        RelativeLayout rel = view.findViewById(R.id.rel);
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.popwin_animation);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);
        // Together with the background drawable above, this lets a touch outside the content
        // dismiss the window.
        this.setOutsideTouchable(true);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so setDetermineListen must be called before
                // the first delete tap. The window is not dismissed here.
                determineListen.onItemClick();
            }
        });
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   // rel is tapped when the user touches an area outside the dialog's buttons, and
                   // that closes the window just like cancel.
                   dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 dismiss();
            }
        });

    }
    public void setDetermineListen(determineListen determineListen) {
        this.determineListen = determineListen;
    }
    public interface determineListen {
        public void onItemClick();
    }
}
