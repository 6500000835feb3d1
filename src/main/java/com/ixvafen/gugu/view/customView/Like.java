package com.ixvafen.gugu.view.customView;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/** One heart bubble that a Superlike layout floats up. */
public class Like extends AppCompatImageView {

    public Like(Context context) {
        super(context);
    }
}
