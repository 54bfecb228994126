/*
 * Typed handle for the activity_add_avatar layout. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, whose runtime builds the concrete subclass and hands the three
 * TextViews it found to the constructor. Each overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil's default component, so both paths end in the same
 * inflateInternal or bind call.
 */
package com.brarefen.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.avatar.R;

/**
 * Binding for activity_add_avatar; cartoon_avatar, ic_close and import_img are the views with ids,
 * non-null once bound.
 */
public abstract class ActivityAddAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartoonAvatar;

  @NonNull
  public final TextView icClose;

  @NonNull
  public final TextView importImg;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0
   * because the layout observes none.
   */
  protected ActivityAddAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartoonAvatar, TextView icClose, TextView importImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartoonAvatar = cartoonAvatar;
    this.icClose = icClose;
    this.importImg = importImg;
  }

  @NonNull
  public static ActivityAddAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated tree is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAvatarBinding>inflateInternal(inflater, R.layout.activity_add_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree, so the caller must attach getRoot() itself,
    // for example with setContentView.
    return ViewDataBinding.<ActivityAddAvatarBinding>inflateInternal(inflater, R.layout.activity_add_avatar, null, false, component);
  }

  public static ActivityAddAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build, so the result is cast back to
    // this type.
    return (ActivityAddAvatarBinding)bind(component, view, R.layout.activity_add_avatar);
  }
}
