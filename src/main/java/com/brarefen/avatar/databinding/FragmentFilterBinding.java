/*
 * Gives typed access to the fragment_filter layout. Each static factory passes
 * R.layout.fragment_filter to ViewDataBinding, which inflates or wraps the view tree and returns
 * an instance of this type. The constructor stores the layout's RecyclerView in recycler.
 * Overloads without a component argument call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so both kinds of call end up on the same code.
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

public abstract class FragmentFilterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final after that, so it refers to the same list view for
   * the life of the binding.
   */
  @NonNull
  public final RecyclerView recycler;

  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached, and the caller is
    // responsible for adding it to a container.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of a fragment_filter layout.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
