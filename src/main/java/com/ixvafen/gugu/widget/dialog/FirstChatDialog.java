/*
 * Shows a one-button notice whose confirm view only closes the dialog. An outside tap closes it as
 * well.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class FirstChatDialog extends Dialog {

    Context context;
    TextView txt_queding;

    public FirstChatDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_first_chat);
        this.setCanceledOnTouchOutside(true);
        txt_queding = findViewById(R.id.txt_queding);
        txt_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Declaring these final stops subclasses from changing how the dialog closes and shows. Both
     * methods just defer to Dialog.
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
