/*
 * A two-choice dialog on progress_style with dialog_upimg. txtQuxiao just closes it; txtShanchuan
 * opens EditImageNewActivity using the dialog's context and then closes it.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.EditImageNewActivity;

public class UpImgDialog extends Dialog {

    Context context;
    TextView txtQuxiao, txtShanchuan;

    public UpImgDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_upimg);

        setCanceledOnTouchOutside(true);

        txtQuxiao = findViewById(R.id.txtQuxiao);
        txtShanchuan = findViewById(R.id.txtShanchuan);

        txtQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txtShanchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras and no flags. Starting an activity from a
                // non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the context passed in is
                // expected to be an Activity.
                Intent intent = new Intent(context, EditImageNewActivity.class);
                context.startActivity(intent);
                // dismiss runs after startActivity, so the dialog closes as the new screen opens.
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
