/*
 * Inflates the dialog_no_interest layout and exposes one action view, txtGo, with no listener
 * attached. Outside taps close it, and any action for txtGo is supplied by the creator.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class NoInterestDialog extends Dialog {

    Context context;
    public TextView txtGo;

    public NoInterestDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_no_interest);
        this.setCanceledOnTouchOutside(true);
        txtGo = findViewById(R.id.txtGo);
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
