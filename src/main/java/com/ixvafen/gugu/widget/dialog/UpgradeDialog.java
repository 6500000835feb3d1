/*
 * Shows a level as "LV" followed by the number, plus two optional lines of text. Each line's view
 * is hidden when its string is null or empty, so the layout closes up around it. Tapping the root
 * layout closes the dialog, and so does touching outside it.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class UpgradeDialog extends Dialog {

    public LinearLayout llAll;
    public TextView txt1,txt2,txt3;

    private Context context;

    public UpgradeDialog(Context context,int level, String power, String authority) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_upgrade);
        setCanceledOnTouchOutside(true);

        llAll = findViewById(R.id.llAll);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);

        // String concatenation turns level 3 into "LV3", and a negative value keeps its sign, as
        // in "LV-1".
        txt1.setText("LV"+level);

        // TextUtils.isEmpty treats null and "" alike, so either one hides txt2. GONE also removes
        // its space instead of leaving a blank row.
        if (!TextUtils.isEmpty(power)){
            txt2.setText(power);
        }

        else txt2.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(authority)){
            txt3.setText(authority);
        }else txt3.setVisibility(View.GONE);

        llAll.setOnClickListener(new View.OnClickListener() {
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
