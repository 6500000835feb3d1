package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

/**
 * Tells the user the camera permission is off. Cancel closes it; callers wire txt_qukaiqi ("go and turn it on").
 */
public class CameraDialog extends Dialog {
    public TextView txt_quxiao;
    public TextView txt_qukaiqi;

    public CameraDialog(Context context) {
        super(context, R.style.progress_style);
        setContentView(R.layout.dialog_camera);
        txt_quxiao = findViewById(R.id.txt_quxiao);
        txt_qukaiqi = findViewById(R.id.txt_qukaiqi);
        setCanceledOnTouchOutside(true);
        txt_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
