// Stand-in for ImagePicker's MultiPickerBuilder (com.ypx.imagepicker.builder): the options of a multi-image pick.
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Only maxCount is read here. The library's picker screen also applies columns, camera, preview,
 * original, mime types and the last list.
 */
public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private int maxCount = 9;
    private int columnCount = 4;
    private boolean showCamera;
    private boolean preview = true;
    private boolean original;
    private Set<MimeType> mimeTypes = new HashSet<>();
    private ArrayList<ImageItem> lastImageList = new ArrayList<>();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        this.original = original;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> lastImageList) {
        this.lastImageList = lastImageList;
        return this;
    }

    /** Hands the listener the pending pick (at most maxCount images), or a cancel when there is none. */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        // The listener runs before pick returns, where the library answers after its picker
        // activity closes.
        ArrayList<ImageItem> picked = ImagePicker.takeNextPick();
        if (picked == null) {
            if (listener instanceof OnImagePickCompleteListener2) {
                ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.CANCEL);
            }
            return;
        }
        while (picked.size() > maxCount) {
            picked.remove(picked.size() - 1);
        }
        listener.onImagePickComplete(picked);
    }
}
