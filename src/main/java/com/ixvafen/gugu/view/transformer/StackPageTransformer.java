package com.ixvafen.gugu.view.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages stacked like cards: the next pages lie under the current one, each a little smaller and
 * lower; the current page slides off to the left.
 */
public class StackPageTransformer implements ViewPager.PageTransformer {

    private final int screenWidth;

    public StackPageTransformer(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 0) {
            page.setTranslationX(0);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f + Math.max(-1f, position));
        } else {
            float scale = 1f - 0.08f * position;
            page.setTranslationX(-page.getWidth() * position + screenWidth * 0.04f * position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(position > 3 ? 0f : 1f);
        }
        page.setTranslationZ(-position);
    }
}
