/*
 * Binds the single HomePhotoView of ModeLovePreviewFragment by id and clears it again on unbind. A
 * second unbind throws because target is already null.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.HomePhotoView;

public class ModeLovePreviewFragment_ViewBinding<T extends ModeLovePreviewFragment> implements Unbinder {
    protected T target;

    public ModeLovePreviewFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Binding fails if the layout has no view with this id.
        target.photoImage = finder.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImage'", HomePhotoView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.photoImage = null;
        this.target = null;
    }
}
