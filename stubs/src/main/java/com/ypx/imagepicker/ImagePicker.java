// Stand-in for ImagePicker (com.ypx.imagepicker). The picker is a device: nothing is picked unless a test hands in
// the next pick with setNextPick; otherwise the pick ends as cancelled.
package com.ypx.imagepicker;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

public class ImagePicker {
    private static ArrayList<ImageItem> nextPick;

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** The images the next pick hands back (stand-in: what the user would have chosen). */
    public static void setNextPick(ArrayList<ImageItem> items) {
        nextPick = items;
    }

    /** Takes the pending pick, null when there is none. */
    public static ArrayList<ImageItem> takeNextPick() {
        ArrayList<ImageItem> items = nextPick;
        nextPick = null;
        return items;
    }
}
