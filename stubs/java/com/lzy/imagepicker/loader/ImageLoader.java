// Stand-in for ImagePicker's com.lzy.imagepicker.loader.ImageLoader (written from the app's GlideImgLoader).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/** Shows a local image file in an ImageView; the app supplies the implementation. */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
