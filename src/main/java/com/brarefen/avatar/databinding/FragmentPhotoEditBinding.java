/*
 * Typed access to the fragment_photo_edit layout, exposing a TabLayout and a ViewPager2 as final
 * fields. Every static factory passes R.layout.fragment_photo_edit to ViewDataBinding, which
 * inflates or wraps the views and returns this type. The constructor stores both views, and the
 * caller can then pair the tabs with the pager pages. Overloads without a component use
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarefen.avatar.R;

public abstract class FragmentPhotoEditBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The two views are taken in the order tabLayout, then viewPager. A subclass must pass its
   * lookups in the same order, or the fields would get each other's views, which the casts would
   * reject.
   */
  protected FragmentPhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoEditBinding>inflateInternal(inflater, R.layout.fragment_photo_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root to a container
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoEditBinding>inflateInternal(inflater, R.layout.fragment_photo_edit, null, false, component);
  }

  public static FragmentPhotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_photo_edit for the cast to succeed.
    return (FragmentPhotoEditBinding)bind(component, view, R.layout.fragment_photo_edit);
  }
}
