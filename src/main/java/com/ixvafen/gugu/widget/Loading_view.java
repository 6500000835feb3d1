package com.ixvafen.gugu.widget;

import android.app.Dialog;
import android.content.Context;

import com.ixvafen.gugu.R;

/**
 * The small loading dialog of the base screens: a spinner that the user cannot cancel by tapping outside.
 */
public class Loading_view extends Dialog {

    public Loading_view(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.loading_view);
        setCanceledOnTouchOutside(false);
    }
}
