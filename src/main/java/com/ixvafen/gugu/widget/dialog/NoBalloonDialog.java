/*
 * Shows a notice that closes on any tap. The root layout ll_dialog_all dismisses on click, and
 * outside taps do too.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvafen.gugu.R;

public class NoBalloonDialog extends Dialog {

    Context context;
    LinearLayout ll_dialog_all;

    public NoBalloonDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_no_balloon);
        this.setCanceledOnTouchOutside(true);
        ll_dialog_all = findViewById(R.id.ll_dialog_all);
        // Because the listener sits on the root, a tap anywhere inside closes the dialog unless a
        // child view takes the click first.
        ll_dialog_all.setOnClickListener(new View.OnClickListener() {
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
