/*
 * Wraps the fragment_sample layout and keeps its RecyclerView in the final recycler field. The
 * inflate and bind factories pass R.layout.fragment_sample to ViewDataBinding and return an object
 * of this type. The constructor fills the field once. Overloads that leave out the component call
 * the deprecated forms with DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSampleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then keeps the
   * list view.
   */
  protected FragmentSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sample under the optional parent. The tree is added to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentSampleBinding>inflateInternal(inflater, R.layout.fragment_sample, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSampleBinding>inflateInternal(inflater, R.layout.fragment_sample, null, false, component);
  }

  public static FragmentSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing fragment_sample root instead of inflating one. A view of another layout
    // fails the cast.
    return (FragmentSampleBinding)bind(component, view, R.layout.fragment_sample);
  }
}
