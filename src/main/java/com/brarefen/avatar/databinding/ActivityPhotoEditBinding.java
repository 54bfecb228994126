/*
 * Declares the typed holder for the activity_photo_edit layout. It exposes the six views with ids
 * as final fields: two ImageViews, two FrameLayouts, a TextStickerView and a TitleBar. Static
 * factories either inflate the layout or wrap an already inflated root. Overloads without a
 * component argument supply DataBindingUtil's default and delegate to the deprecated overloads.
 * Those pass R.layout.activity_photo_edit to the ViewDataBinding helpers.
 * ActivityPhotoEditBindingImpl provides the views through the protected constructor.
 */
package com.brarefen.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.brarefen.avatar.R;
import com.brarefen.avatar.widget.TextStickerView;

/**
 * Binding for activity_photo_edit; border_view, bottom_area, frame_layout, image_view, text_view
 * and title_bar are the views with ids, non-null once bound.
 */
public abstract class ActivityPhotoEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView borderView;

  @NonNull
  public final FrameLayout bottomArea;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextStickerView textView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Subclasses pass the six views already found in the tree, so every field can be final; the
   * order of the arguments fixes which view lands in which field.
   */
  protected ActivityPhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderView, FrameLayout bottomArea, FrameLayout frameLayout, ImageView imageView,
      TextStickerView textView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderView = borderView;
    this.bottomArea = bottomArea;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with a null root the layout params of the
    // top view from the XML are dropped.
    return ViewDataBinding.<ActivityPhotoEditBinding>inflateInternal(inflater, R.layout.activity_photo_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root view must be added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityPhotoEditBinding>inflateInternal(inflater, R.layout.activity_photo_edit, null, false, component);
  }

  public static ActivityPhotoEditBinding bind(@NonNull View view) {
    // Supplies the default component and forwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an inflated activity_photo_edit layout; the generic result is
    // cast down.
    return (ActivityPhotoEditBinding)bind(component, view, R.layout.activity_photo_edit);
  }
}
