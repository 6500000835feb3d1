/*
 * Inflates a notice with one public action view, txtGo, and no listeners. Outside taps do not
 * close it, so it stays open until it is dismissed in code or with the back key.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class IsaiChatvsDialog extends Dialog {

    Context context;
    public TextView txtGo;

    public IsaiChatvsDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_isai_chatvs);
        this.setCanceledOnTouchOutside(false);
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
