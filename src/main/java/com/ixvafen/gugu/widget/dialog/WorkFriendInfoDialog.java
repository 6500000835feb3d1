/*
 * Shows a message chosen by a type code and exposes txtGo and txt_Cancle. Touching outside does
 * not close it. This class sets no click listeners, so the caller decides what each button does,
 * including closing the dialog.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class WorkFriendInfoDialog extends Dialog {
    public TextView txtGo, txtContent, txt_Cancle;
    Context context;

    public WorkFriendInfoDialog(Context context, int type) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_work_friend_info);
        setCanceledOnTouchOutside(false);

        txtContent = findViewById(R.id.txtContent);
        txtGo = findViewById(R.id.txtGo);
        txt_Cancle = findViewById(R.id.txt_Cancle);

        // Types 1 to 3 map to separate string resources. A value of 0, or any other value, falls
        // through the switch without setting text and leaves the layout's own message.
        switch (type) {
            case 1:
                txtContent.setText(context.getResources().getString(R.string.workxingmingweitian));
                break;

            case 2:
                txtContent.setText(context.getResources().getString(R.string.workgongzuoweitian));
                break;

            case 3:
                txtContent.setText(context.getResources().getString(R.string.workxingxiangzhaoweitian));
                break;


        }

    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }
}
