/*
 * Typed handle for the fragment_font layout, which holds an EditText, a TabLayout and a
 * ViewPager2. The static inflate and bind methods all end in ViewDataBinding with
 * R.layout.fragment_font. The object they return already has these three views looked up and
 * stored in final fields by the constructor. Callers that leave out the component get
 * DataBindingUtil.getDefaultComponent() filled in.
 */
package com.brarefen.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarefen.avatar.R;

public abstract class FragmentFontBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already looked up, so reading a field later needs no findViewById call. A
   * subclass must pass them in this exact order: editText, then tabLayout, then viewPager.
   */
  protected FragmentFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFontBinding>inflateInternal(inflater, R.layout.fragment_font, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFontBinding>inflateInternal(inflater, R.layout.fragment_font, null, false, component);
  }

  public static FragmentFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFontBinding)bind(component, view, R.layout.fragment_font);
  }
}
