/*
 * Typed handle for activity_classify_detail exposing a GridImageGallery and a TitleBar. The
 * inflate and bind methods send the layout id to ViewDataBinding, whose runtime creates the
 * subclass that supplies both views; overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.brarefen.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.brarefen.avatar.R;
import com.brarefen.avatar.widget.GridImageGallery;

/**
 * Binding for activity_classify_detail; image_gallery and title_bar are the views with ids,
 * non-null once bound.
 */
public abstract class ActivityClassifyDetailBinding extends ViewDataBinding {
  @NonNull
  public final GridImageGallery imageGallery;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The two views come from slots 1 and 2 of the subclass's bindings array, in that order.
   */
  protected ActivityClassifyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridImageGallery imageGallery, TitleBar titleBar) {
    // The subclass passes 0 as _localFieldCount, since no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGallery = imageGallery;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityClassifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the tree joins root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyDetailBinding>inflateInternal(inflater, R.layout.activity_classify_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller attaches getRoot() itself, as nothing is added to a parent here.
    return ViewDataBinding.<ActivityClassifyDetailBinding>inflateInternal(inflater, R.layout.activity_classify_detail, null, false, component);
  }

  public static ActivityClassifyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the result is cast back to this type.
    return (ActivityClassifyDetailBinding)bind(component, view, R.layout.activity_classify_detail);
  }
}
