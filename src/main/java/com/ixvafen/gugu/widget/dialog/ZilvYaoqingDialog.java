/*
 * Shows a name label, an image and two action views. txt_quxiao dismisses the dialog, and touching
 * outside closes it too. txt_queding, txt_name and img_touxiang stay public for the caller to fill
 * in and wire up.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class ZilvYaoqingDialog extends Dialog {
    public TextView txt_name,txt_quxiao,txt_queding;
    public ImageView img_touxiang;

    Context context;

    public ZilvYaoqingDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        // The views are looked up only after setContentView, because they exist only once that
        // layout has been inflated.
        setContentView(R.layout.dialog_zilv_yaoqing);
        txt_name = findViewById(R.id.txt_name);
        txt_quxiao = findViewById(R.id.txt_quxiao);
        txt_queding = findViewById(R.id.txt_queding);
        img_touxiang = findViewById(R.id.img_touxiang);
        setCanceledOnTouchOutside(true);
        txt_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * dismiss and show are final and only call Dialog's versions, so extra behaviour has to be
     * added through listeners rather than overrides.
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
