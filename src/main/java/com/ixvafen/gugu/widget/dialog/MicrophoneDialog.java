/*
 * Asks about microphone access with two choices. txt_quxiao dismisses, while txt_qukaiqi is public
 * and has no listener here, so its action comes from the creator. Tapping outside also closes the
 * dialog.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class MicrophoneDialog extends Dialog {

    Context context;
    public TextView txt_quxiao;
    public TextView txt_qukaiqi;

    public MicrophoneDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_micro_phone);
        txt_quxiao = findViewById(R.id.txt_quxiao);
        txt_qukaiqi = findViewById(R.id.txt_qukaiqi);
        this.setCanceledOnTouchOutside(true);
        txt_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


    /**
     * final prevents subclasses from altering dismiss and show, which just call Dialog's own.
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
