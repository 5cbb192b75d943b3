/*
 * Gives typed access to the views of the item_index_layout resource, which here is a single
 * RecyclerView. It also offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_index_layout, and each bind overload ends in ViewDataBinding.bind. When the caller
 * passes no component, the default binding component is filled in.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.R;

/**
 * Views of item_index_layout.
 */
public abstract class ItemIndexLayoutBinding extends ViewDataBinding {
  /**
   * Holds the view with id rv_list; it is final and only the constructor assigns it.
   */
  @NonNull
  public final RecyclerView rvList;

  protected ItemIndexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ItemIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the class to build from the layout id, so the object returned is the
    // implementing subclass.
    return ViewDataBinding.<ItemIndexLayoutBinding>inflateInternal(inflater, R.layout.item_index_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemIndexLayoutBinding>inflateInternal(inflater, R.layout.item_index_layout, null, false, component);
  }

  public static ItemIndexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_index_layout.
    return (ItemIndexLayoutBinding)bind(component, view, R.layout.item_index_layout);
  }
}
