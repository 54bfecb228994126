/*
 * Adapts the image picker's ImageLoader interface to Glide, loading local file paths into image
 * views.
 */
package com.brarefen.avatar.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.lzy.imagepicker.loader.ImageLoader;
import com.brarefen.avatar.R;

import java.io.File;

public class GlideImgLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is read as a local file, so it must name a file and not a URL; width and height
        // are not used.
        Uri uri = Uri.fromFile(new File(path));//转换Uri
        // Glide is given the base context rather than the Activity, so the request is not bound to
        // that Activity's lifecycle.
        Glide.with(activity.getBaseContext())                             //配置上下文
                .load(uri)
                .placeholder(R.drawable.img_placeholder)
                .into(new DrawableImageViewTarget(imageView));
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

    }

    @Override
    public void clearMemoryCache() {

    }
}
