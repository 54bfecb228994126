/*
 * Declares the typed holder for the activity_launcher layout, whose only view with an id is the
 * container FrameLayout. It also declares the static inflate and bind factories. The overloads
 * without a component argument substitute DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass R.layout.activity_launcher to the ViewDataBinding
 * helpers and cast the result. ActivityLauncherBindingImpl supplies the looked-up view through the
 * protected constructor.
 */
package com.brarefen.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.avatar.R;

/**
 * Binding for activity_launcher; container is the views with ids, non-null once bound.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only subclasses call this; the container view is already found, which lets the field be final.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; a null root means the XML layout params of
    // the top view are not applied.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root view is detached until the caller adds it.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on the root of an inflated activity_launcher layout; the generic result is cast
    // down.
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
