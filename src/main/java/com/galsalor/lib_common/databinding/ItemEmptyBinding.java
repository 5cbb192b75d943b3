/*
 * Exposes the icon and two TextViews of item_empty, and builds instances by inflating that layout
 * or by binding a view that already holds it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads do the real call to
 * inflateInternal or bind with R.layout.item_empty.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Base type for item_empty, holding its views. Every field is final and set once by the constructor.
 */
public abstract class ItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tvCommonNoMoreData;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView icon
      , android.widget.TextView tvCommonNoMoreData
      , android.widget.TextView tvTips) {
    // The superclass must be initialised first; the three views are then stored in the same order
    // they arrive.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvCommonNoMoreData = tvCommonNoMoreData;
    this.tvTips = tvTips;
  }

  /**
   * When attachToRoot is false the parent only supplies layout params.
   */
  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false, so the caller attaches the root.
   */
  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both inflate paths end here or in the overload above, always with R.layout.item_empty.
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, null, false, component);
  }

  /**
   * For an already inflated item_empty view; the cast expects the binding found for it to be this
   * type.
   */
  public static ItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyBinding)bind(component, view, R.layout.item_empty);
  }
}
