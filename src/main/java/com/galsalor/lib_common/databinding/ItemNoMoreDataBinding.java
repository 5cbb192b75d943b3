/*
 * Exposes the icon and two text views of item_no_more_data as final public fields and offers
 * static factories for the binding. It has the same fields and constructor shape as
 * ItemNoDataBinding, but every inflate and bind path uses R.layout.item_no_more_data. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Views of item_no_more_data.
 */
public abstract class ItemNoMoreDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvCommonNoMoreData;

  @NonNull
  public final TextView tvTips;

  /**
   * Views must arrive in parameter order. tvCommonNoMoreData and tvTips are both TextViews, so a
   * swap compiles yet fills the wrong fields.
   */
  protected ItemNoMoreDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView tvCommonNoMoreData, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvCommonNoMoreData = tvCommonNoMoreData;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoMoreDataBinding>inflateInternal(inflater, R.layout.item_no_more_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, as the null and false in the overload it calls
    // show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoMoreDataBinding>inflateInternal(inflater, R.layout.item_no_more_data, null, false, component);
  }

  public static ItemNoMoreDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoMoreDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds, and the cast narrows it, so the view
    // must be the root of an item_no_more_data tree.
    return (ItemNoMoreDataBinding)bind(component, view, R.layout.item_no_more_data);
  }
}
