/*
 * Declares the typed holder for the fragment_board layout, whose only view with an id is the
 * RecyclerView. It also provides static factories to inflate the layout or wrap an existing root.
 * Overloads without a component argument supply DataBindingUtil's default and delegate to
 * deprecated overloads. Those pass R.layout.fragment_board to ViewDataBinding.inflateInternal or
 * bind and cast the generic result to this type.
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
 * Binding for fragment_board; recycler is the views with ids, non-null once bound.
 */
public abstract class FragmentBoardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Subclasses pass the RecyclerView already looked up, keeping the field final.
   */
  protected FragmentBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with a null root the layout params of the
    // top view from the XML are not applied.
    return ViewDataBinding.<FragmentBoardBinding>inflateInternal(inflater, R.layout.fragment_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentBoardBinding>inflateInternal(inflater, R.layout.fragment_board, null, false, component);
  }

  public static FragmentBoardBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_board layout; the generic binding is cast
    // down.
    return (FragmentBoardBinding)bind(component, view, R.layout.fragment_board);
  }
}
