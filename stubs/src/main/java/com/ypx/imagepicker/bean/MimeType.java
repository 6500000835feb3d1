// Stand-in for ImagePicker's MimeType (com.ypx.imagepicker.bean).
package com.ypx.imagepicker.bean;

/**
 * Only image types; library adds video.
 */
public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
