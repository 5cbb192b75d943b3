/*
 * Exposes three views of the item_hot_search_list layout: the ImageView ivCover, the RecyclerView
 * rvHotSearch and the TextView tvTitle. The protected constructor receives them from the concrete
 * subclass and assigns each to a final field. The static inflate overloads create the layout
 * through inflateInternal with R.layout.item_hot_search_list. The bind overloads wrap an existing
 * view under the same id. Overloads without a component argument substitute DataBindingUtil's
 * default component.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.R;

/**
 * Views of item_hot_search_list.
 */
public abstract class ItemHotSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class to size its observable-field tracking. The subclass
   * passes 0 and the views in the order ivCover, rvHotSearch, tvTitle.
   */
  protected ItemHotSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RecyclerView rvHotSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rvHotSearch = rvHotSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHotSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id names both the resource to inflate and the binding type that inflateInternal
    // produces for it.
    return ViewDataBinding.<ItemHotSearchListBinding>inflateInternal(inflater, R.layout.item_hot_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is left unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemHotSearchListBinding>inflateInternal(inflater, R.layout.item_hot_search_list, null, false, component);
  }

  public static ItemHotSearchListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated. It should be the root of item_hot_search_list,
    // because the layout id below selects the binding built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base class returns the binding for R.layout.item_hot_search_list.
    return (ItemHotSearchListBinding)bind(component, view, R.layout.item_hot_search_list);
  }
}
