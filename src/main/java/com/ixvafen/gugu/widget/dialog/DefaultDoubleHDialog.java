/*
 * Builds a two-button prompt dialog from a layout. The constructor inflates it, looks up the
 * content text and both buttons, and wires only the cancel button to close the dialog. The content
 * and confirm views are public, so the creating code can set the text and attach its own confirm
 * action.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

/**
 * 通用dialog
 */
public class DefaultDoubleHDialog extends Dialog {

    Context context;
    public TextView txt_content;
    public TextView txt_cancle;
    public TextView txt_ok;

    public DefaultDoubleHDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_default_double);
        this.setCanceledOnTouchOutside(true);
        txt_content = findViewById(R.id.txt_content);
        txt_cancle = findViewById(R.id.txt_cancle);
        txt_ok = findViewById(R.id.txt_ok);
        // Cancel only dismisses. txt_ok gets no listener here, so its action has to come from
        // outside.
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
