/*
 * Typed handle for activity_cartoon_edit, exposing six views: two FrameLayouts, an ImageView, two
 * StickerViews and a TitleBar. The inflate and bind methods pass the layout id to ViewDataBinding,
 * whose runtime creates the subclass that supplies those views. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, so every path reaches
 * inflateInternal or bind.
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
import com.brarefen.avatar.widget.StickerView;

/**
 * Binding for activity_cartoon_edit; bottom_area, cloth_view, frame_layout, head_view,
 * material_view and title_bar are the views with ids, non-null once bound.
 */
public abstract class ActivityCartoonEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomArea;

  /**
   * clothView and materialView share the StickerView type, so a caller must choose by field, not
   * by type.
   */
  @NonNull
  public final StickerView clothView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final StickerView materialView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The view arguments arrive in the order the subclass reads them from its bindings array, slots
   * 1 to 6 in sequence.
   */
  protected ActivityCartoonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomArea, StickerView clothView, FrameLayout frameLayout, ImageView headView,
      StickerView materialView, TitleBar titleBar) {
    // The subclass passes 0 as _localFieldCount since the layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArea = bottomArea;
    this.clothView = clothView;
    this.frameLayout = frameLayout;
    this.headView = headView;
    this.materialView = materialView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCartoonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the tree is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonEditBinding>inflateInternal(inflater, R.layout.activity_cartoon_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartoonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityCartoonEditBinding>inflateInternal(inflater, R.layout.activity_cartoon_edit, null, false, component);
  }

  public static ActivityCartoonEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the runtime builds, which is why the cast to this
    // type is made here.
    return (ActivityCartoonEditBinding)bind(component, view, R.layout.activity_cartoon_edit);
  }
}
