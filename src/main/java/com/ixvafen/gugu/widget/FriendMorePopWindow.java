/*
 * Full-screen popup menu that turns each option tap into a code string for determineListen: "1"
 * for tv_report, "2" for tv_release, "3" for tv_chat and "4" for tv_pingbi. Option taps do not
 * dismiss the popup, so closing it after a choice is left to the listener. Tapping rel dismisses
 * it without reporting anything.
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

public class FriendMorePopWindow extends PopupWindow {
    /**
     * Public and given no listener here, so the caller attaches its own cancel handling.
     */
    public TextView tv_cancel;
    /**
     * Must be set before any option is tapped; every option handler calls it without a null check.
     */
    private determineListen determineListen;
    public FriendMorePopWindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_loop_more, null, false);
        TextView tv_report = (TextView) view.findViewById(R.id.tv_report);
        TextView tv_release = (TextView) view.findViewById(R.id.tv_release);
        TextView tv_chat = (TextView) view.findViewById(R.id.tv_chat);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_pingbi = (TextView) view.findViewById(R.id.tv_pingbi);
        RelativeLayout rel = (RelativeLayout) view.findViewById(R.id.rel);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.popwin_animation);
        // Zero alpha, so the background is transparent.
        this.setBackgroundDrawable(new ColorDrawable(0xffffff));
        // Outside touches are not set to dismiss the popup; closing it without a choice goes
        // through rel's handler below.
        this.setOutsideTouchable(false);
        //举报
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                determineListen.onItemClick("1");
            }
        });
        //取消匹配
        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                determineListen.onItemClick("2");
            }
        });
        //聊天
        tv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                determineListen.onItemClick("3");
            }
        });
        //不再匹到此人
        tv_pingbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                determineListen.onItemClick("4");
            }
        });
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Callback that receives the option code, one of "1" to "4".
     */
    public interface determineListen {
        void onItemClick(String s);
    }

    public void setDetermineListen(FriendMorePopWindow.determineListen determineListen) {
        this.determineListen = determineListen;
    }
}
