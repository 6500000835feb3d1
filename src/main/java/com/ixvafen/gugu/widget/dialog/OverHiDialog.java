/*
 * Shows the dialog_over_hi notice with a buy-VIP view and a cancel view that dismisses. flag
 * decides whether the buy view appears, and its click action is not set here.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class OverHiDialog extends Dialog {

    Context context;
    public TextView txt_buy_vip;
    public TextView txt_cancle;


    public OverHiDialog(Context context, int flag) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_over_hi);
        this.setCanceledOnTouchOutside(true);
        txt_buy_vip = findViewById(R.id.txt_buy_vip);
        txt_cancle = findViewById(R.id.txt_cancle);
        // flag 1 uses INVISIBLE, so the view keeps its space and the layout does not shift. Any
        // other flag shows it.
        if (flag == 1){
            txt_buy_vip.setVisibility(View.INVISIBLE);
        }else {
            txt_buy_vip.setVisibility(View.VISIBLE);
        }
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
