/*
 * A dialog on progress_style with dialog_super_like_novip. It exposes three rows, ll_yue1 to
 * ll_yue3, each with a txt1 and a txt2 text, plus txt_go and txt_cancle, as public fields. The
 * caller fills the rows and handles txt_go. The dialog closes itself from txt_cancle or from an
 * outside touch.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class SuperLikeNoVipDialog extends Dialog {

    Context context;
    public LinearLayout ll_yue1;
    public LinearLayout ll_yue2;
    public LinearLayout ll_yue3;
    public TextView txt_yue1_txt1;
    public TextView txt_yue2_txt1;
    public TextView txt_yue3_txt1;
    public TextView txt_yue1_txt2;
    public TextView txt_yue2_txt2;
    public TextView txt_yue3_txt2;
    public TextView txt_go;
    public TextView txt_cancle;

    public SuperLikeNoVipDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_super_like_novip);

        setCanceledOnTouchOutside(true);

        // These lookups run after setContentView, because findViewById searches the content that
        // was just set.
        txt_go = (TextView) findViewById(R.id.txt_go);
        txt_cancle = (TextView) findViewById(R.id.txt_cancle);

        ll_yue1 = (LinearLayout) findViewById(R.id.ll_yue1);
        ll_yue2 = (LinearLayout) findViewById(R.id.ll_yue2);
        ll_yue3 = (LinearLayout) findViewById(R.id.ll_yue3);
        txt_yue1_txt1 = (TextView) findViewById(R.id.txt_yue1_txt1);
        txt_yue1_txt2 = (TextView) findViewById(R.id.txt_yue1_txt2);
        txt_yue2_txt1 = (TextView) findViewById(R.id.txt_yue2_txt1);
        txt_yue2_txt2 = (TextView) findViewById(R.id.txt_yue2_txt2);
        txt_yue3_txt1 = (TextView) findViewById(R.id.txt_yue3_txt1);
        txt_yue3_txt2 = (TextView) findViewById(R.id.txt_yue3_txt2);

        txt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public final void show() {
        super.show();
    }

    /**
     * Final, so the txt_cancle handler and any dismiss call from the caller both reach Dialog's
     * dismiss unchanged.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
