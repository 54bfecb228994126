/*
 * Wraps the fragment_font_color layout and exposes its RecyclerView as the final recycler field.
 * The inflate overloads create a new view tree from R.layout.fragment_font_color. The bind
 * overloads wrap a tree that was inflated elsewhere. Both kinds hand the layout id to
 * ViewDataBinding and return this type. Versions without a component argument use the default
 * component from DataBindingUtil.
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

public abstract class FragmentFontColorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The local field count goes straight to ViewDataBinding unchanged, and the RecyclerView is kept
   * in the public field.
   */
  protected FragmentFontColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate call ends here. If the layout resource is renamed, this id and
    // the ones in the other two delegating methods below must change together.
    return ViewDataBinding.<FragmentFontColorBinding>inflateInternal(inflater, R.layout.fragment_font_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFontColorBinding>inflateInternal(inflater, R.layout.fragment_font_color, null, false, component);
  }

  public static FragmentFontColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate anything and only wraps an existing view. The cast succeeds only for the
    // root of fragment_font_color.
    return (FragmentFontColorBinding)bind(component, view, R.layout.fragment_font_color);
  }
}
