/*
 * Holds the headName TextView of the item_listed_item_head layout and provides static inflate and
 * bind factories for it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions. Those versions call
 * ViewDataBinding with R.layout.item_listed_item_head, which selects and builds the concrete
 * binding.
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
 * Views of item_listed_item_head.
 */
public abstract class ItemListedItemHeadBinding extends ViewDataBinding {
  /**
   * Filled in once by the constructor from the view with id head_name.
   */
  @NonNull
  public final TextView headName;

  /**
   * Subclasses resolve the view before calling this, which lets the field be final.
   */
  protected ItemListedItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headName = headName;
  }

  @NonNull
  public static ItemListedItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only lends layout parameters and the inflated view stays out of
   * it. If it is true, the view is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemListedItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListedItemHeadBinding>inflateInternal(inflater, R.layout.item_listed_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListedItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attach set to false, so the caller receives a detached root view.
   */
  @NonNull
  @Deprecated
  public static ItemListedItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListedItemHeadBinding>inflateInternal(inflater, R.layout.item_listed_item_head, null, false, component);
  }

  public static ItemListedItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for R.layout.item_listed_item_head on the given root view and casts it to
   * this type.
   */
  @Deprecated
  public static ItemListedItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListedItemHeadBinding)bind(component, view, R.layout.item_listed_item_head);
  }
}
