/*
 * Asks the user about a floating-window permission with two choices. Only the cancel view is
 * wired, and it dismisses. txt_qukaiqi is public with no listener here, so where it leads is set
 * by the creator.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class FloatingPermissionDialog extends Dialog {

    Context context;
    public TextView txt_quxiao;
    public TextView txt_qukaiqi;

    public FloatingPermissionDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_floating_permission);
        txt_quxiao = findViewById(R.id.txt_quxiao);
        txt_qukaiqi = findViewById(R.id.txt_qukaiqi);
        // Outside taps also dismiss, the same as cancel.
        this.setCanceledOnTouchOutside(true);
        txt_quxiao.setOnClickListener(new View.OnClickListener() {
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
