/*
 * A dialog in the given theme whose whole content is a ProgressBar, built in onCreate.
 */
package com.ixvafen.gugu.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * The loading spinner shown while a request runs.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        // A touch outside never closes it.
        setCanceledOnTouchOutside(false);
    }
}
