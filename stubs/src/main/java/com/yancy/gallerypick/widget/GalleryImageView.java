// Stand-in for GalleryPick's GalleryImageView: the ImageView of one grid cell.
package com.yancy.gallerypick.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GalleryImageView extends AppCompatImageView {
    public GalleryImageView(Context context) {
        this(context, null);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
