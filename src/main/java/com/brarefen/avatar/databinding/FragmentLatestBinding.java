/*
 * Gives typed access to the fragment_latest layout, whose only exposed view is a GridImageGallery
 * stored in imageGallery. The static inflate and bind methods forward R.layout.fragment_latest to
 * ViewDataBinding and return this type. The constructor fills the field once. The short overloads
 * supply DataBindingUtil.getDefaultComponent() before delegating to the deprecated forms.
 */
package com.brarefen.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.avatar.R;
import com.brarefen.avatar.widget.GridImageGallery;

public abstract class FragmentLatestBinding extends ViewDataBinding {
  /**
   * Typed as GridImageGallery rather than a plain View, so callers can use its own methods without
   * a cast.
   */
  @NonNull
  public final GridImageGallery imageGallery;

  protected FragmentLatestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridImageGallery imageGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGallery = imageGallery;
  }

  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_latest under an optional parent. With attachToRoot false, root is used
    // only for layout parameters.
    return ViewDataBinding.<FragmentLatestBinding>inflateInternal(inflater, R.layout.fragment_latest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLatestBinding>inflateInternal(inflater, R.layout.fragment_latest, null, false, component);
  }

  public static FragmentLatestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLatestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentLatestBinding requires the view to be the root of a fragment_latest
    // tree.
    return (FragmentLatestBinding)bind(component, view, R.layout.fragment_latest);
  }
}
