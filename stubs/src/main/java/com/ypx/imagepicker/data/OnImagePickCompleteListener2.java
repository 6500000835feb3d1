// Stand-in for ImagePicker's OnImagePickCompleteListener2 (com.ypx.imagepicker.data): also told of failures.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
