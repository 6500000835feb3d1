/*
 * Shows the user's current level against a required level, both formatted into text once in the
 * constructor. The cancel view only closes the dialog, and so does an outside tap.
 */
package com.ixvafen.gugu.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class DengjibugouDialog extends Dialog {

    Context context;
    public TextView txt_content;
    public TextView txt_dengji;
    public TextView txt_cancle;


    @SuppressLint("SetTextI18n")
    public DengjibugouDialog(Context context,int dengji,int dengjinum) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_dengjibugou);
        this.setCanceledOnTouchOutside(true);
        txt_content = findViewById(R.id.txt_content);
        txt_dengji = findViewById(R.id.txt_dengji);
        txt_cancle = findViewById(R.id.txt_cancle);
        // Shows the current level over the required one. For example, dengji 2 and dengjinum 5
        // show "2/5". This concatenation is what the SetTextI18n suppression above covers.
        txt_dengji.setText(dengji+"/"+dengjinum);
        // The required level sits between two string resources, so each translation of those
        // strings must read naturally around a bare number.
        txt_content.setText(context.getResources().getString(R.string.dengjidadao1)+dengjinum+context.getResources().getString(R.string.dengjidadao2));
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
