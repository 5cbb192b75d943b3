/*
 * Exposes the icon and two text views of item_no_data as final public fields and offers static
 * factories for the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_no_data, and bind wraps a tree already inflated from that layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_no_data.
 */
public abstract class ItemNoDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvCommonNoMoreData;

  @NonNull
  public final TextView tvTips;

  /**
   * A subclass must pass the views in parameter order. The two TextViews share a type, so swapping
   * them would compile but fill the wrong fields.
   */
  protected ItemNoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView tvCommonNoMoreData, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvCommonNoMoreData = tvCommonNoMoreData;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoDataBinding>inflateInternal(inflater, R.layout.item_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoDataBinding>inflateInternal(inflater, R.layout.item_no_data, null, false, component);
  }

  public static ItemNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's binding, so the view must come from item_no_data.
    return (ItemNoDataBinding)bind(component, view, R.layout.item_no_data);
  }
}
