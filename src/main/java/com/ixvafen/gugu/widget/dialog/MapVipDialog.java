/*
 * Inflates the dialog_map_vip layout and exposes two text views, txt1 and txt2, with no listeners.
 * An outside tap closes it, and any other action is set by the creator.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class MapVipDialog extends Dialog {

    Context context;
    public TextView txt1;
    public TextView txt2;


    public MapVipDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_map_vip);
        this.setCanceledOnTouchOutside(true);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);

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
