/*
 * Holds fixed scale and translation values for a single child; the fields are package-private, so
 * only this package reads them.
 */
package com.ixvafen.gugu.view.RecyclerViewLove;

public class ItemTransformationLove {

    final float mScaleX;

    final float mScaleY;

    final float mTranslationX;

    final float mTranslationY;

    public ItemTransformationLove(float scaleX, float scaleY, float translationX, float translationY) {
        this.mScaleX = scaleX;
        this.mScaleY = scaleY;

        this.mTranslationX = translationX;
        this.mTranslationY = translationY;
    }
}
