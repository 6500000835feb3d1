/*
 * A dialog on progress_style with dialog_start_pree_intro whose only exposed view is txt_xiayibu.
 * It sets no click handler, so the caller wires it.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class StartPreeIntroDialog extends Dialog {

    Context context;
    public TextView txt_xiayibu;

    public StartPreeIntroDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_start_pree_intro);

        txt_xiayibu = (TextView) findViewById(R.id.txt_xiayibu);

        // Outside touches do not close this dialog.
        setCanceledOnTouchOutside(false);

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
