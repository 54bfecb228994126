/*
 * Binds the photo_edit_bottom_area layout and keeps its ViewPager2 in a final field set by the
 * constructor. Callers create it by inflating the layout through an inflate overload or by
 * wrapping an existing inflated view with bind. The overloads that take no component route
 * DataBindingUtil's default component to the deprecated ones doing the work.
 */
package com.brarefen.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.avatar.R;

public abstract class PhotoEditBottomAreaBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Passes the component, root view and local field count to ViewDataBinding before storing the
   * pager supplied by the subclass.
   */
  protected PhotoEditBottomAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static PhotoEditBottomAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoEditBottomAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoEditBottomAreaBinding>inflateInternal(inflater, R.layout.photo_edit_bottom_area, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoEditBottomAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoEditBottomAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoEditBottomAreaBinding>inflateInternal(inflater, R.layout.photo_edit_bottom_area, null, false, component);
  }

  /**
   * Binds an existing view using DataBindingUtil's default component; unlike inflate, its result
   * carries no NonNull annotation.
   */
  public static PhotoEditBottomAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoEditBottomAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoEditBottomAreaBinding)bind(component, view, R.layout.photo_edit_bottom_area);
  }
}
