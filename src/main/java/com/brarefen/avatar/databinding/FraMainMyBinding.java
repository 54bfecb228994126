/*
 * Declares the typed holder for the fra_main_my layout. It has final fields for five LinearLayout
 * rows and a Switch, plus one bindable variable, the click listener. The abstract setter is
 * implemented in FraMainMyBindingImpl, which stores the listener and schedules a rebind that
 * pushes it onto the four ll_mine rows. The getter returns whatever was stored last. Static
 * factories inflate the layout or wrap an existing root, with overloads that lack a component
 * argument substituting DataBindingUtil's default.
 */
package com.brarefen.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.avatar.R;

/**
 * Binding for fra_main_my; ll_gxh, ll_mine_about_us, ll_mine_message, ll_mine_tiaokuan,
 * ll_mine_yinsi and st_gxh are the views with ids, non-null once bound; onClickListener is the
 * click listener of the four ll_mine rows.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGxh;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final Switch stGxh;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Subclasses pass the six views already found, in this order, so the fields can be final.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGxh, LinearLayout llMineAboutUs, LinearLayout llMineMessage,
      LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.stGxh = stGxh;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind, so the rows
   * pick it up only when executeBindings next runs, not during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, or null if setOnClickListener has not been called.
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; a null root means the layout params of the top view
    // from the XML are not applied.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller, such as a fragment's view creation, decides where
    // the root view goes.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    // Adds the default component and forwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fra_main_my layout; the generic result is cast.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
