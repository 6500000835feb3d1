// Stand-in for XPopup's AttachPopupView: a popup placed next to the view it was opened from (atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
        hasShadowBg = false;
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        Drawable bg = getPopupBackground();
        if (bg != null) {
            setBackground(bg);
        }
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (atView == null) {
            lp.gravity = Gravity.CENTER;
            return lp;
        }
        int[] loc = new int[2];
        atView.getLocationOnScreen(loc);
        measure(0, 0);
        // Kept inside the window: moved left as far as its width needs.
        lp.leftMargin = Math.max(0, Math.min(loc[0] + offsetX, atView.getRootView().getWidth() - getMeasuredWidth()));
        // Only an explicit Top puts it above the anchor, while XPopup also moves it above by
        // itself when the anchor sits low on the screen.
        if (popupPosition == PopupPosition.Top) {
            lp.topMargin = Math.max(0, loc[1] - getMeasuredHeight() + offsetY);
        } else {
            lp.topMargin = loc[1] + atView.getHeight() + offsetY;
        }
        return lp;
    }
}
