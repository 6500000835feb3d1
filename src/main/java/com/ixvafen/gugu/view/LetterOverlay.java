/*
 * Shows a letter in a centred, non-focusable popup: showLetter updates the text and opens the
 * popup over the activity's decor view if not already showing, and hide dismisses it.
 */
package com.ixvafen.gugu.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/** The big letter shown in the middle of the screen while the side bar is touched. */
public class LetterOverlay {

    private final PopupWindow window;
    private final TextView text;

    public LetterOverlay(Context context, int width, int height, int textColor, float textSize, Drawable background) {
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(textColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        text.setBackground(background);
        window = new PopupWindow(text, width, height, false);
    }

    public void showLetter(String letter) {
        text.setText(letter);
        // Only an Activity context gives a decor view to anchor to; otherwise the text changes but
        // nothing shows.
        if (!window.isShowing() && text.getContext() instanceof Activity) {
            View root = ((Activity) text.getContext()).getWindow().getDecorView();
            // Without a window token the activity's window is not attached yet, so showing waits
            // for a later call.
            if (root.getWindowToken() != null) window.showAtLocation(root, Gravity.CENTER, 0, 0);
        }
    }

    public void hide() {
        if (window.isShowing()) window.dismiss();
    }
}
