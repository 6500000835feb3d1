/*
 * A dialog on progress_style that inflates dialog_select_love_friend_list and hands its avatar
 * image, name text, txt_send and txt_cancle to the caller as public fields. It attaches no click
 * handlers itself, so the caller wires both texts. Touching outside closes it.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class SelectLoveFriendListDialog extends Dialog {

    Context context;
    public TextView txt_send;
    public TextView txt_cancle;
    public ImageView img_touxiang;
    public TextView txt_name;

    public SelectLoveFriendListDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_select_love_friend_list);

        setCanceledOnTouchOutside(true);

        img_touxiang = (ImageView) findViewById(R.id.img_touxiang);
        txt_name = (TextView) findViewById(R.id.txt_name);
        txt_cancle = (TextView) findViewById(R.id.txt_cancle);
        txt_send = (TextView) findViewById(R.id.txt_send);
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
