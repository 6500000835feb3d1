/*
 * Shows a notice for a level number from 1 to 4, with a link to the grade introduction screen. The
 * constructor fills a description and an "LVn" label from the number. The third text view closes
 * the dialog and then starts GradeIntroductionActivity with the same context the dialog was built
 * with.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.GradeIntroductionActivity;

public class DengjiDialog extends Dialog {

    Context context;
    TextView txt1;
    TextView txt2;
    TextView txt3;


    public DengjiDialog(Context context, int dengji) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_dengji);
        this.setCanceledOnTouchOutside(true);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        // Only 1 to 4 are mapped. Any other value, such as 0 or 5, leaves txt1 and txt2 showing
        // whatever the layout defines. For example, 3 shows dialog_dengji3 and "LV3".
        switch (dengji){
            case 1:
                txt1.setText(context.getResources().getText(R.string.dialog_dengji1));
                txt2.setText("LV1");
                break;
            case 2:
                txt1.setText(context.getResources().getText(R.string.dialog_dengji2));
                txt2.setText("LV2");
                break;
            case 3:
                txt1.setText(context.getResources().getText(R.string.dialog_dengji3));
                txt2.setText("LV3");
                break;
            case 4:
                txt1.setText(context.getResources().getText(R.string.dialog_dengji4));
                txt2.setText("LV4");
                break;
        }
        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the launch, so the dialog is already closed when the new
                // screen opens.
                dismiss();
                Intent intent = new Intent(context, GradeIntroductionActivity.class);
                context.startActivity(intent);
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
