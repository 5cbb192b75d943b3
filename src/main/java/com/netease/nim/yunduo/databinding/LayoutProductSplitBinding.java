/*
 * Declares the binding type for layout_product_split, exposing a close image, an item-container
 * LinearLayout and a title text. Callers either inflate the layout through an inflate overload or
 * wrap an existing view from it with bind. The overloads without a component pass the library's
 * default one to their deprecated twins.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for layout_product_split, holding its views. Every field is final and set once by the constructor.
 */
public abstract class LayoutProductSplitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgvLpsClose;

  /**
   * The binding never adds children to this container, so whatever it shows is set by code outside
   * the binding.
   */
  @NonNull
  public final android.widget.LinearLayout llLpsItemContainer;

  @NonNull
  public final android.widget.TextView tvLpsTitle;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected LayoutProductSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgvLpsClose
      , android.widget.LinearLayout llLpsItemContainer
      , android.widget.TextView tvLpsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvLpsClose = imgvLpsClose;
    this.llLpsItemContainer = llLpsItemContainer;
    this.tvLpsTitle = tvLpsTitle;
  }

  @NonNull
  public static LayoutProductSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload, where attachToRoot decides whether the root joins the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_product_split by id and builds the binding for it.
    return ViewDataBinding.<LayoutProductSplitBinding>inflateInternal(inflater, R.layout.layout_product_split, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductSplitBinding>inflateInternal(inflater, R.layout.layout_product_split, null, false, component);
  }

  public static LayoutProductSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves a binding for the view from the layout id, and this narrows it to the
    // declared type.
    return (LayoutProductSplitBinding)bind(component, view, R.layout.layout_product_split);
  }
}
