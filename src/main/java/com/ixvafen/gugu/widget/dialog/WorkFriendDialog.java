/*
 * Shows a message chosen by a numeric type, with txt_cancle closing the dialog. txtGo is left
 * public for the caller to wire, and touching outside also closes the dialog. The type comes
 * before the context in this constructor.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class WorkFriendDialog extends Dialog {
    Context context;
    public TextView txtGo,txt_cancle,txt_content;

    public WorkFriendDialog(int type,Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_work_friend);
        setCanceledOnTouchOutside(true);

        txtGo = findViewById(R.id.txtGo);
        txt_cancle = findViewById(R.id.txt_cancle);
        txt_content = findViewById(R.id.txt_content);

        // Types 0, 1 and 2 each select a different string resource. Any other value sets no text,
        // so the message stays as the layout defines it.
        if (type == 0){
            txt_content.setText(context.getResources().getString(R.string.qiehuandaorenmaiwangmoshixuziliao));
        }else if (type == 1){
            txt_content.setText(context.getResources().getString(R.string.wanshanrenmaijichuziliaohou));
        }else if (type == 2){
            txt_content.setText(context.getResources().getString(R.string.qiehuandaolianaimoshixuziliao));
        }

        // txt_cancle is the only view given a listener here, so a click handler for txtGo must
        // come from the caller.
        txt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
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
