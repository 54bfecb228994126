/*
 * Gives the chat-background layout a typed handle whose public field points at its gallery view.
 * Static methods return that handle either by inflating the layout or by wrapping a view that
 * already holds it. Each overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_chat_background. The overloads that take no component pass the one from
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for fragment_chat_background; image_gallery is the views with ids, non-null once bound.
 */
public abstract class FragmentChatBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final GridImageGallery imageGallery;

  protected FragmentChatBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridImageGallery imageGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so callers may keep the reference for as long as they keep the
    // binding.
    this.imageGallery = imageGallery;
  }

  @NonNull
  public static FragmentChatBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBackgroundBinding>inflateInternal(inflater, R.layout.fragment_chat_background, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentChatBackgroundBinding>inflateInternal(inflater, R.layout.fragment_chat_background, null, false, component);
  }

  public static FragmentChatBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should come from the
    // fragment_chat_background layout.
    return (FragmentChatBackgroundBinding)bind(component, view, R.layout.fragment_chat_background);
  }
}
