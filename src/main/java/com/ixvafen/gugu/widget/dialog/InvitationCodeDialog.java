/*
 * Collects an invitation code in a VerificationCodeEditText, with a cancel view that dismisses. No
 * listener is put on et_code here, so reacting to the entered code is left to the creator through
 * the public field.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.VerificationCodeEditText;

public class InvitationCodeDialog extends Dialog {

    Context context;
    public TextView txt_cancle;
    public  VerificationCodeEditText et_code;


    public InvitationCodeDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_invitation_code);
        this.setCanceledOnTouchOutside(true);
        txt_cancle = findViewById(R.id.txt_cancle);
        et_code = findViewById(R.id.et_code);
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

    /**
     * final keeps subclasses from changing show or dismiss, both of which just call Dialog's own.
     */
    @Override
    public final void show() {
        super.show();
    }
}
