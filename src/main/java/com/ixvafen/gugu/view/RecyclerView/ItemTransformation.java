/*
 * Immutable scale and translation for one child; CarouselMyLayoutManager copies the four fields
 * straight onto the child's view properties.
 */
package com.ixvafen.gugu.view.RecyclerView;

/** Scale and translation the carousel applies to one child. */
public class ItemTransformation {
    final float mScaleX;
    final float mScaleY;
    final float mTranslationX;
    final float mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this.mScaleX = scaleX;
        this.mScaleY = scaleY;
        this.mTranslationX = translationX;
        this.mTranslationY = translationY;
    }
}
