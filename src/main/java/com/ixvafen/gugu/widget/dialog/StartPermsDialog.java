/*
 * A dialog on progress_style with dialog_start_perms. It closes itself from txt_quxiao_s and
 * leaves txt_qukaiqi_s for the caller to handle.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class StartPermsDialog extends Dialog {

    Context context;

    public TextView txt_quxiao_s;
    public TextView txt_qukaiqi_s;

    public StartPermsDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_start_perms);

        txt_quxiao_s = (TextView) findViewById(R.id.txt_quxiao_s);
        txt_qukaiqi_s = (TextView) findViewById(R.id.txt_qukaiqi_s);

        // Outside touches are ignored, so the user has to tap one of the two texts or press back,
        // which stays enabled by Dialog's default cancelable setting.
        setCanceledOnTouchOutside(false);

        txt_quxiao_s.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
