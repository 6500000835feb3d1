/*
 * Prompts the user to log in with a content text, a go view and a cancel view. Cancel and outside
 * taps dismiss. txtGo and txt_content are public with nothing set here, so the message and the
 * login action come from the creator.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class GoLoginDialog extends Dialog {

    Context context;
    public TextView txtGo;
    public TextView txt_cancle;
    public TextView txt_content;

    public GoLoginDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_go_login);
        this.setCanceledOnTouchOutside(true);
        txtGo = findViewById(R.id.txtGo);
        txt_cancle = findViewById(R.id.txt_cancle);
        txt_content = findViewById(R.id.txt_content);
        txt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Both overrides only defer to Dialog. Declaring them final stops subclasses from changing
     * them.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }
}
