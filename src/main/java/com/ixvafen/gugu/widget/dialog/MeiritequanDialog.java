/*
 * Shows two counts, superlike and hi, passed in at construction. txt_wozhidaole dismisses.
 * txt_buzaitishi has no listener here, so its action is attached by the creator.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class MeiritequanDialog extends Dialog {

    Context context;
    public TextView txt_superlike;
    public TextView txt_hi;
    public TextView txt_wozhidaole;
    public TextView txt_buzaitishi;

    public MeiritequanDialog(Context context, int superlike, int hi) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_meiritequan);
        this.setCanceledOnTouchOutside(true);
        txt_superlike = findViewById(R.id.txt_superlike);
        txt_hi = findViewById(R.id.txt_hi);
        txt_wozhidaole = findViewById(R.id.txt_wozhidaole);
        txt_buzaitishi = findViewById(R.id.txt_buzaitishi);
        // Appending "" turns the int into text. Passing the int directly would make setText treat
        // it as a string resource id.
        txt_superlike.setText(superlike+"");
        txt_hi.setText(hi+"");
        txt_wozhidaole.setOnClickListener(new View.OnClickListener() {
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
