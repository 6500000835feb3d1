package com.ixvafen.gugu.widget;

import android.content.Context;

import com.ixvafen.gugu.util.RoundedCornerTransformation;

/**
 * The Glide rounded-corner crop under the name the like lists use: util.RoundedCornerTransformation.
 */
public class RoundedCornersTransformation extends RoundedCornerTransformation {

    public RoundedCornersTransformation(Context context, int dp) {
        super(context, dp);
    }
}
