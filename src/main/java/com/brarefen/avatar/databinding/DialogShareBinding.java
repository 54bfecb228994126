/*
 * Declares the typed holder for the dialog_share layout, which exposes the cancel TextView and the
 * RecyclerView as final fields. It also provides static inflate and bind factories. Each factory
 * without a component argument fills in DataBindingUtil's default component and calls a deprecated
 * overload. That overload passes R.layout.dialog_share to ViewDataBinding and casts the result.
 * DialogShareBindingImpl looks up the two views and passes them to the protected constructor.
 */
package com.brarefen.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.avatar.R;

/**
 * Binding for dialog_share; cancel and recycler are the views with ids, non-null once bound.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Subclasses pass cancel and recycler already looked up, keeping both fields final.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; if root is null the layout params of the top
    // view from the XML are not applied.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the returned root view, for example as a
    // dialog's content.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    // Uses the default component and forwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_share layout; the generic binding is cast.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
