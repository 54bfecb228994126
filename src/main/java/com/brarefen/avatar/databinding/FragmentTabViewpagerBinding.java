/*
 * Abstract binding for the fragment_tab_viewpager layout, exposing its TabLayout and ViewPager2 as
 * final fields. FragmentTabViewpagerBindingImpl extends it: it finds the two views through
 * mapBindings and passes them to this constructor. The static inflate and bind factories send
 * R.layout.fragment_tab_viewpager to ViewDataBinding. Overloads without a component use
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

public abstract class FragmentTabViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * FragmentTabViewpagerBindingImpl passes bindings[1] as the tab layout and bindings[2] as the
   * pager, in that order.
   */
  protected FragmentTabViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate call that takes a parent ends here, with the layout id fixed to
    // fragment_tab_viewpager.
    return ViewDataBinding.<FragmentTabViewpagerBinding>inflateInternal(inflater, R.layout.fragment_tab_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabViewpagerBinding>inflateInternal(inflater, R.layout.fragment_tab_viewpager, null, false, component);
  }

  public static FragmentTabViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_tab_viewpager root for the result to cast to this type.
    return (FragmentTabViewpagerBinding)bind(component, view, R.layout.fragment_tab_viewpager);
  }
}
