/*
 * Binds the fragment_works_gallery layout and holds its list view in a single final field.
 * Instances come from the inflate overloads, which inflate R.layout.fragment_works_gallery, or
 * from bind, which wraps a view already inflated from that layout. The overloads lacking a
 * component argument supply DataBindingUtil's default component.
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

public abstract class FragmentWorksGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentWorksGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentWorksGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorksGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorksGalleryBinding>inflateInternal(inflater, R.layout.fragment_works_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorksGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorksGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorksGalleryBinding>inflateInternal(inflater, R.layout.fragment_works_gallery, null, false, component);
  }

  public static FragmentWorksGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind to this type; the view is expected to be the root of a
   * fragment_works_gallery layout so the layout id matches.
   */
  @Deprecated
  public static FragmentWorksGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorksGalleryBinding)bind(component, view, R.layout.fragment_works_gallery);
  }
}
