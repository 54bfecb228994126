/*
 * Wraps the edit-area layout in a typed binding that exposes its tab strip and its pager as two
 * public fields. Static methods either inflate R.layout.fragment_edit_area or bind a view already
 * built from it. The overloads that take no component pass DataBindingUtil's default, so every
 * path ends in a ViewDataBinding call for this one layout.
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

/**
 * Binding for fragment_edit_area; tab_layout and view_pager are the views with ids, non-null once
 * bound.
 */
public abstract class FragmentEditAreaBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentEditAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and set once here, from the views found for this layout.
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAreaBinding>inflateInternal(inflater, R.layout.fragment_edit_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentEditAreaBinding>inflateInternal(inflater, R.layout.fragment_edit_area, null, false, component);
  }

  public static FragmentEditAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view should come from fragment_edit_area.
    return (FragmentEditAreaBinding)bind(component, view, R.layout.fragment_edit_area);
  }
}
