/*
 * Holds typed references to three views of the view_category_list layout: a title text, a
 * RecyclerView and a divider-like plain View. Static inflate and bind entry points create or
 * attach to the tree. Overloads without a component delegate with DataBindingUtil's default
 * component.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

/**
 * Views of view_category_list.
 */
public abstract class ViewCategoryListBinding extends ViewDataBinding {
  /**
   * The RecyclerView is passed through as found; it has no adapter or layout manager until callers
   * supply them.
   */
  @NonNull
  public final RecyclerView homeShopService;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView shopMallTitle;

  /**
   * Sets each final field once from the views the subclass located.
   */
  protected ViewCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeShopService, View lineV, TextView shopMallTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeShopService = homeShopService;
    this.lineV = lineV;
    this.shopMallTitle = shopMallTitle;
  }

  @NonNull
  public static ViewCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives only layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryListBinding>inflateInternal(inflater, R.layout.view_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false produce a detached tree without parent layout parameters.
    return ViewDataBinding.<ViewCategoryListBinding>inflateInternal(inflater, R.layout.view_category_list, null, false, component);
  }

  public static ViewCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a root inflated from view_category_list.
    return (ViewCategoryListBinding)bind(component, view, R.layout.view_category_list);
  }
}
