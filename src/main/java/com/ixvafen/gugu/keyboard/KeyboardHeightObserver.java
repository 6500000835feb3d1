/*
 * Detects the soft keyboard opening or closing by measuring the visible window height on each
 * global layout pass of the decor view. A drop of more than 200 pixels from the recorded height
 * counts as shown, and a rise of more than 200 counts as hidden, each reported with the
 * difference. attach builds an observer and sets its listener in one step.
 */
package com.ixvafen.gugu.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver {
    private View rootView;
    private KeyboardListener listener;
    /**
     * Zero until the first layout pass, which only records the baseline and notifies no one.
     */
    int lastHeight;
    public KeyboardHeightObserver(final Activity activity) {
        this.rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                System.out.println(""+height);
                if (lastHeight != 0) {
                    if (lastHeight == height)//ignore same height
                        return;
                    // Changes of 200 or less return before lastHeight is updated, so small shifts
                    // add up against the old baseline. From 1800, a move to 1750 and then to 1600
                    // is ignored, but a later 1550 reports shown with 250.
                    if (lastHeight - height > 200) {
                        if (listener != null)
                            listener.onKeyboardShown(lastHeight - height);
                    } else if (height - lastHeight > 200) {
                        if (listener != null)
                            listener.onKeyboardHidden(height - lastHeight);
                    } else
                        return;
                }
                lastHeight = height;
            }
        });
    }

    /**
     * No reference to the observer is kept. The layout listener registered in the constructor
     * holds it for as long as the view tree holds that listener.
     */
    public static void attach(Activity activity, KeyboardListener listener) {
        KeyboardHeightObserver observer = new KeyboardHeightObserver(activity);
        observer.setListener(listener);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }
}
