// Stand-in for ImagePicker's IPickerPresenter (com.ypx.imagepicker.presenter): how the picker shows images.
package com.ypx.imagepicker.presenter;

import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
    void displayImage(View view, ImageItem item, int size, boolean fullSize);
}
