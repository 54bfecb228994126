/*
 * Typed access to the fragment_grid_gallery layout and its RecyclerView. Each static factory
 * supplies R.layout.fragment_grid_gallery to ViewDataBinding, which either inflates a new tree or
 * wraps a given root view and returns this type. The constructor then keeps the list in the final
 * recycler field. Overloads that leave out the component pass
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.avatar.R;

/**
 * Abstract: instances come from the inflate and bind factories, which return a subclass with the
 * RecyclerView in place.
 */
public abstract class FragmentGridGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentGridGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentGridGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGridGalleryBinding>inflateInternal(inflater, R.layout.fragment_grid_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGridGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGridGalleryBinding>inflateInternal(inflater, R.layout.fragment_grid_gallery, null, false, component);
  }

  public static FragmentGridGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of creating one, so no new views are made. The cast requires
    // the fragment_latest-style root of this exact layout, fragment_grid_gallery.
    return (FragmentGridGalleryBinding)bind(component, view, R.layout.fragment_grid_gallery);
  }
}
