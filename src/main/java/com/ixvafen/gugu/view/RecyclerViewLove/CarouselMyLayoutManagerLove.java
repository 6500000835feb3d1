/*
 * Love-page carousel with its own PostLayoutListener type, whose results are
 * ItemTransformationLove. The overload wraps such a listener in a base listener, which copies the
 * four fields into a new ItemTransformation for each child on every fill.
 */
package com.ixvafen.gugu.view.RecyclerViewLove;

import android.view.View;

import com.ixvafen.gugu.view.RecyclerView.CarouselMyLayoutManager;
import com.ixvafen.gugu.view.RecyclerView.ItemTransformation;

/** The love page's carousel (see CarouselMyLayoutManager); its zoom listener returns ItemTransformationLove. */
public class CarouselMyLayoutManagerLove extends CarouselMyLayoutManager {

    public interface OnCenterItemSelectionListener extends CarouselMyLayoutManager.OnCenterItemSelectionListener {
    }

    public interface PostLayoutListener {
        ItemTransformationLove transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    public CarouselMyLayoutManagerLove(int orientation, boolean circleLayout) {
        super(orientation, circleLayout);
    }

    public void setPostLayoutListener(final PostLayoutListener listener) {
        // Resolves to the base overload because the argument has the base interface type.
        setPostLayoutListener(new CarouselMyLayoutManager.PostLayoutListener() {
            @Override
            public ItemTransformation transformChild(View child, float diff, int orientation) {
                // The result is dereferenced straight away, so the love listener must return a
                // non-null transformation, unlike the base listener.
                ItemTransformationLove t = listener.transformChild(child, diff, orientation);
                return new ItemTransformation(t.mScaleX, t.mScaleY, t.mTranslationX, t.mTranslationY);
            }
        });
    }
}
