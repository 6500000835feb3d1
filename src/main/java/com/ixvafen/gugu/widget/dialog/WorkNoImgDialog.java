/*
 * Inflates a dialog with a fixed layout that closes when touched outside. txtGo is exposed so the
 * caller can attach its own click action, since this class sets none.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class WorkNoImgDialog extends Dialog {
    public TextView txtGo;
    Context context;

    public WorkNoImgDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_no_img);
        setCanceledOnTouchOutside(true);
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
