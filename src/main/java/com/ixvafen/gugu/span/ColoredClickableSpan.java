/*
 * Base for clickable text spans drawn in one fixed colour, with no underline or shadow. Subclasses
 * supply onClick.
 */
package com.ixvafen.gugu.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;

public abstract class ColoredClickableSpan extends ClickableSpan implements View.OnClickListener {
    private int textColor;

    /**
     * A resource id, resolved to a colour only by the no-argument constructor. The other
     * constructor takes a colour value directly.
     */
    private int defaultColor = R.color.color_8290AF;

    public ColoredClickableSpan() {
        textColor = BaseApp.getInstance().getResources().getColor(defaultColor);
    }

    public ColoredClickableSpan(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(textColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
