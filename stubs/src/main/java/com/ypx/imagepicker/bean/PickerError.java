// Stand-in for ImagePicker's PickerError (com.ypx.imagepicker.bean).
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL, MEDIA_NOT_FOUND
}
