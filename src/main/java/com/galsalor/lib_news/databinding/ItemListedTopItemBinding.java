/*
 * Holds the title TextView of the item_listed_top_item layout and provides static inflate and bind
 * factories for it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated twins. The twins call ViewDataBinding with R.layout.item_listed_top_item, which
 * builds and returns the concrete binding.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_listed_top_item.
 */
public abstract class ItemListedTopItemBinding extends ViewDataBinding {
  /**
   * The view with id tv_title, assigned once by the constructor and final afterwards.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by subclasses, which resolve the TextView before calling.
   */
  protected ItemListedTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListedTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only provides layout parameters and does not receive the view.
   * If true, the view is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemListedTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListedTopItemBinding>inflateInternal(inflater, R.layout.item_listed_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListedTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to anything.
   */
  @NonNull
  @Deprecated
  public static ItemListedTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListedTopItemBinding>inflateInternal(inflater, R.layout.item_listed_top_item, null, false, component);
  }

  public static ItemListedTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding for R.layout.item_listed_top_item on the given root view and casts it to
   * this type.
   */
  @Deprecated
  public static ItemListedTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListedTopItemBinding)bind(component, view, R.layout.item_listed_top_item);
  }
}
