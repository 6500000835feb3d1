/*
 * A themed dialog that inflates dialog_over_superlike and exposes txt_buy_vip and txt_cancle to
 * the caller. It closes itself when txt_cancle is tapped or when the user touches outside it.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class OverSuperlikeDialog extends Dialog {

    Context context;
    public TextView txt_buy_vip;
    public TextView txt_cancle;

    public OverSuperlikeDialog(Context context, int from) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_over_superlike);

        setCanceledOnTouchOutside(true);

        txt_buy_vip = (TextView) findViewById(R.id.txt_buy_vip);
        txt_cancle = (TextView) findViewById(R.id.txt_cancle);

        // The from value decides whether txt_buy_vip is shown. from == 1 makes it INVISIBLE, which
        // keeps its space in the layout; any other value, for example 0 or 2, makes it VISIBLE.
        if (from == 1) {
            txt_buy_vip.setVisibility(View.INVISIBLE);
        } else {
            txt_buy_vip.setVisibility(View.VISIBLE);
        }

        txt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * This is final, so subclasses cannot replace show or dismiss; it only calls Dialog's own
     * show.
     */
    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
