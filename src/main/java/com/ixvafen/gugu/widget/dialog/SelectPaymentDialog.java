/*
 * A dialog on progress_style that inflates dialog_select_payment. It exposes three rows,
 * ll_lingqian, ll_weixin and ll_zhifubao, along with their images and the two lingqian texts, as
 * public fields for the caller to fill and wire. It handles only img_fanhui itself, which closes
 * the dialog.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class SelectPaymentDialog extends Dialog {

    Context context;
    public ImageView img_fanhui;
    public LinearLayout ll_lingqian;
    public TextView txt_lingqianzhifu;
    public TextView txt_lingqian;
    public ImageView img_lingqian;
    public LinearLayout ll_weixin;
    public ImageView img_weixin;
    public LinearLayout ll_zhifubao;
    public ImageView img_zhifubao;

    public SelectPaymentDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_select_payment);

        img_fanhui = (ImageView) findViewById(R.id.img_fanhui);
        ll_lingqian = (LinearLayout) findViewById(R.id.ll_lingqian);
        txt_lingqianzhifu = (TextView) findViewById(R.id.txt_lingqianzhifu);
        txt_lingqian = (TextView) findViewById(R.id.txt_lingqian);
        img_lingqian = (ImageView) findViewById(R.id.img_lingqian);
        ll_weixin = (LinearLayout) findViewById(R.id.ll_weixin);
        img_weixin = (ImageView) findViewById(R.id.img_weixin);
        ll_zhifubao = (LinearLayout) findViewById(R.id.ll_zhifubao);
        img_zhifubao = (ImageView) findViewById(R.id.img_zhifubao);


        // Outside touches do not close it, so it ends through img_fanhui, the caller's own
        // handlers, or the back key under Dialog's default cancelable setting.
        setCanceledOnTouchOutside(false);

        img_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Final, so subclasses cannot replace show or dismiss; both only call Dialog's own methods.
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
