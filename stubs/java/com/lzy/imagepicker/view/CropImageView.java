// Stand-in for ImagePicker's com.lzy.imagepicker.view.CropImageView (only its Style enum, which the app sets).
package com.lzy.imagepicker.view;

/** Holds the crop box shapes; the crop view itself is not rebuilt. */
public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
