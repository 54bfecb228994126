/*
 * Typed handle for activity_chat_background_detail with no view fields; the binding holds only the
 * root. The inflate and bind methods pass the layout id to ViewDataBinding, and overloads without
 * a component forward DataBindingUtil's default component to the deprecated ones.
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

/**
 * Binding for activity_chat_background_detail; the layout gives no view an id, so only the root is
 * bound.
 */
public abstract class ActivityChatBackgroundDetailBinding extends ViewDataBinding {
  /**
   * Only the root view and the observable-field count reach the base class; the subclass passes 0.
   */
  protected ActivityChatBackgroundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChatBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated tree is added to root; otherwise
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBackgroundDetailBinding>inflateInternal(inflater, R.layout.activity_chat_background_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() itself, since nothing is added to a parent here.
    return ViewDataBinding.<ActivityChatBackgroundDetailBinding>inflateInternal(inflater, R.layout.activity_chat_background_detail, null, false, component);
  }

  public static ActivityChatBackgroundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBackgroundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the class chosen by the layout id, so the result is cast back to this
    // type.
    return (ActivityChatBackgroundDetailBinding)bind(component, view, R.layout.activity_chat_background_detail);
  }
}
