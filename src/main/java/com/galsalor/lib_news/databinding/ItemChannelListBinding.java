/*
 * Declares the two view fields of the item_channel_list layout, a RecyclerView and a TextView,
 * plus static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads without a component fetch the default one from DataBindingUtil. They forward to the
 * component-taking overloads, which the annotation marks deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_news.R;

/**
 * Views of item_channel_list.
 */
public abstract class ItemChannelListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the implementation passes the view with id recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned once; the implementation passes the view with id tv_tab.
   */
  @NonNull
  public final TextView tvTab;

  protected ItemChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false): no parent is given and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, null, false, component);
  }

  public static ItemChannelListBinding bind(@NonNull View view) {
    // The result is cast to this type, so view should be the root of an item_channel_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChannelListBinding)bind(component, view, R.layout.item_channel_list);
  }
}
