/*
 * Declares the typed view holder for the activity_img_detail layout, with one final field per view
 * that has an id, plus static factories that either inflate the layout or wrap a view that is
 * already inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one. That overload passes the
 * layout id to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind.
 * ActivityImgDetailBindingImpl below is a concrete subclass whose constructor supplies the views.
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

/**
 * Binding for activity_img_detail; avatar_img, container, footer and title_bar are the views with
 * ids, non-null once bound.
 */
public abstract class ActivityImgDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Subclasses pass in views they have already looked up, so the fields can be final;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityImgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImg, FrameLayout container, FrameLayout footer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.container = container;
    this.footer = footer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root the XML layout
    // params of the top view are not applied.
    return ViewDataBinding.<ActivityImgDetailBinding>inflateInternal(inflater, R.layout.activity_img_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and forwards to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityImgDetailBinding>inflateInternal(inflater, R.layout.activity_img_detail, null, false, component);
  }

  public static ActivityImgDetailBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_img_detail layout; the generic
    // ViewDataBinding result is cast to this type.
    return (ActivityImgDetailBinding)bind(component, view, R.layout.activity_img_detail);
  }
}
