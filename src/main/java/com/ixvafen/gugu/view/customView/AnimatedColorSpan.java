/*
 * On first draw it builds one mirrored LinearGradient spanning 200 dp. On each paint update it
 * translates that gradient by twice its width times the percentage over 100 and sets it as the
 * text paint's shader. As an UpdateAppearance span it changes only how the text is drawn, not its
 * layout.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Colours text with a rainbow gradient that moves sideways: the translate-x percentage (0..100)
 * shifts the gradient; the animation sets it and then sets the text again to redraw.
 */
public class AnimatedColorSpan extends CharacterStyle implements UpdateAppearance {

    private static final int[] COLORS = {0xFFd978f9, 0xFF4FC3F7, 0xFF81C784, 0xFFFFD54F, 0xFFFF8A65, 0xFFd978f9};
    /**
     * 200 dp converted to pixels by the screen density, e.g. 400 px at density 2.
     */
    private final float width;
    private final Matrix matrix = new Matrix();
    private Shader shader;
    private float translateXPercentage;

    public AnimatedColorSpan(Context context) {
        width = 200 * context.getResources().getDisplayMetrics().density;
    }

    public float getTranslateXPercentage() {
        return translateXPercentage;
    }

    public void setTranslateXPercentage(float translateXPercentage) {
        this.translateXPercentage = translateXPercentage;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        if (shader == null) {
            // The shader is built once and reused for every draw, and only its translation
            // changes; mirror tiling reflects the colours past width, so any offset stays
            // coloured.
            shader = new LinearGradient(0, 0, width, 0, COLORS, null, Shader.TileMode.MIRROR);
        }
        // Example: with width 400 px, 25 percent shifts by 200 px and 100 percent by 800 px, one
        // full mirror period, which shows the same pattern as 0 so the animation loops without a
        // jump.
        matrix.setTranslate(width * 2 * translateXPercentage / 100, 0);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }
}
