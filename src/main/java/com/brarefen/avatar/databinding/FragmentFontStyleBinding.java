/*
 * Binding for the fragment_font_style layout, exposing its single RecyclerView as recycler.
 * Inflation and binding both go through ViewDataBinding with R.layout.fragment_font_style and
 * return this type. Its constructor then holds the list view in a final field. The overloads that
 * take no component forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.brarefen.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.avatar.R;

public abstract class FragmentFontStyleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentFontStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form. The caller picks the parent and whether to attach, and the component is
    // left to the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFontStyleBinding>inflateInternal(inflater, R.layout.fragment_font_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root keeps only the layout parameters it declares itself until a
    // container adds it.
    return ViewDataBinding.<FragmentFontStyleBinding>inflateInternal(inflater, R.layout.fragment_font_style, null, false, component);
  }

  public static FragmentFontStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of fragment_font_style. Otherwise the cast to this type
    // fails.
    return (FragmentFontStyleBinding)bind(component, view, R.layout.fragment_font_style);
  }
}
