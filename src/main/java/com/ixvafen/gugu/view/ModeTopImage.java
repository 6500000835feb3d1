/*
 * ImageView that shows the logo resource from AppPrefs.getModeLogo when built; setModePic swaps in
 * another drawable resource id later.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixvafen.gugu.util.AppPrefs;

public class ModeTopImage extends ImageView {

    public ModeTopImage(Context context) {
        this(context, null);
    }

    public ModeTopImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModeTopImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains to this one, so each instance starts with the stored logo.
        setModePic(AppPrefs.getModeLogo());
    }

    public void setModePic(int id) {
        setImageResource(id);
    }


}
