/*
 * Binding for the fragment_lover_avatar layout, holding its RecyclerView in the final recycler
 * field. The inflate overloads create the tree from R.layout.fragment_lover_avatar. The bind
 * overloads attach to a tree that already exists. Both go through ViewDataBinding and return this
 * type. Overloads that take no component insert DataBindingUtil.getDefaultComponent() and call the
 * deprecated versions.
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

public abstract class FragmentLoverAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Protected, so only subclasses call it. They look the RecyclerView up and pass it in, and this
   * stores it.
   */
  protected FragmentLoverAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentLoverAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoverAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path for the parent-aware overloads. The layout id here must match the one
    // used in the two methods below.
    return ViewDataBinding.<FragmentLoverAvatarBinding>inflateInternal(inflater, R.layout.fragment_lover_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoverAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoverAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoverAvatarBinding>inflateInternal(inflater, R.layout.fragment_lover_avatar, null, false, component);
  }

  public static FragmentLoverAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoverAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_lover_avatar root. A view from another layout fails the
    // cast.
    return (FragmentLoverAvatarBinding)bind(component, view, R.layout.fragment_lover_avatar);
  }
}
