/*
 * Exposes the classify layout through a typed binding with one public RecyclerView field. Static
 * methods create the binding by inflating R.layout.fragment_classify or by wrapping a view built
 * from that layout. The overloads without a component forward the default component from
 * DataBindingUtil, so all paths end in inflateInternal or bind on ViewDataBinding.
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
 * Binding for fragment_classify; recycler is the views with ids, non-null once bound.
 */
public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned only here, so the field keeps pointing at the same view for the binding's
    // lifetime.
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still shapes the layout params but does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without
    // parent-derived layout params.
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, null, false, component);
  }

  public static FragmentClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type; a view from another layout should not be passed.
    return (FragmentClassifyBinding)bind(component, view, R.layout.fragment_classify);
  }
}
