/*
 * Gives typed access to two views of the item_index_list_view resource, a RelativeLayout and a
 * RecyclerView. It also offers static factories that inflate the layout or wrap a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_index_list_view. Every bind overload ends in ViewDataBinding.bind, using the
 * default binding component when none is passed.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.R;

/**
 * Views of item_index_list_view.
 */
public abstract class ItemIndexListViewBinding extends ViewDataBinding {
  /**
   * The view whose id is root, a RelativeLayout; it is not the top view that getRoot returns,
   * which the constructor receives as _root.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The view with id rv_label.
   */
  @NonNull
  public final RecyclerView rvLabel;

  protected ItemIndexListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, RecyclerView rvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvLabel = rvLabel;
  }

  @NonNull
  public static ItemIndexListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the implementing subclass that the library selects by layout id.
    return ViewDataBinding.<ItemIndexListViewBinding>inflateInternal(inflater, R.layout.item_index_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached from any container.
    return ViewDataBinding.<ItemIndexListViewBinding>inflateInternal(inflater, R.layout.item_index_list_view, null, false, component);
  }

  public static ItemIndexListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view came from item_index_list_view.
    return (ItemIndexListViewBinding)bind(component, view, R.layout.item_index_list_view);
  }
}
