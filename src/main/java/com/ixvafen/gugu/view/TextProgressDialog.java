/*
 * Builds in code a vertical, centred layout holding an indeterminate ProgressBar above a TextView
 * showing the tip given at construction. The tip is final and is set only in onCreate.
 */
package com.ixvafen.gugu.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a line of text under it (e.g. "uploading...").
 */
public class TextProgressDialog extends Dialog {

    private final String tip;

    public TextProgressDialog(Context context, int themeResId, String tip) {
        super(context, themeResId);
        this.tip = tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText(tip);
        layout.addView(text);
        setContentView(layout);
        // Touches outside the dialog do not dismiss it; whether the back key cancels still follows
        // Dialog's cancelable setting, which this class never changes.
        setCanceledOnTouchOutside(false);
    }
}
